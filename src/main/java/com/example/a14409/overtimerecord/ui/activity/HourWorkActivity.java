/*
 * Loads the first hourly-work row of the chosen day, if there is one, into the form. save then
 * updates that row or inserts a new one dated to the day, and stores each non-empty subsidy or
 * deduction as its own PriceTypeBean row before closing. All database work runs on the main
 * thread.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;

import java.math.BigDecimal;
import java.util.List;

/**
 * The add screen: records or changes the hours and hourly price of the day in the extra
 * "selectDate" ("yyyy-MM-dd"), and adds a subsidy or a deduction for that day.
 */
public class HourWorkActivity extends AppCompatActivity {
    /**
     * Start of the selected day in milliseconds; it is used to look up the day's rows and as the
     * time or date text of new rows.
     */
    private long day;
    /**
     * The existing row for the day, or null; save updates it when it is set and inserts otherwise.
     */
    private HourlyWorkBean entry;
    private EditText et_work_time;
    private EditText et_price;
    private EditText et_subsidy;
    private EditText et_deduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour_work);
        String selectDate = getIntent().getStringExtra("selectDate");
        day = DateUtils.getLongDate(selectDate, "yyyy-MM-dd");
        ((TextView) findViewById(R.id.tv_date)).setText(selectDate);
        et_work_time = findViewById(R.id.et_work_time);
        et_price = findViewById(R.id.et_price);
        et_subsidy = findViewById(R.id.et_subsidy);
        et_deduction = findViewById(R.id.et_deduction);
        List<HourlyWorkBean> entries = DB.workDao().selectTime(day);
        if (!entries.isEmpty()) {
            // Only the first row of the day is edited; any other rows of that day are left as they
            // are.
            entry = entries.get(0);
            // String.valueOf of a double shows 8 hours as "8.0".
            et_work_time.setText(String.valueOf(entry.getWorkTime()));
            et_price.setText(entry.getPrice() == null ? "" : entry.getPrice().toPlainString());
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        double workTime;
        BigDecimal price;
        BigDecimal subsidy;
        BigDecimal deduction;
        // All four parses come before any write, so one bad field shows the toast and nothing is
        // saved; e.g. an empty hours field or "8h" throws NumberFormatException, and so does an
        // empty price.
        try {
            workTime = Double.parseDouble(et_work_time.getText().toString());
            price = new BigDecimal(et_price.getText().toString());
            subsidy = optional(et_subsidy);
            deduction = optional(et_deduction);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请填写正确的工时和单价");
            return;
        }
        HourlyWorkBean bean = entry == null ? new HourlyWorkBean() : entry;
        bean.setWorkTime(workTime);
        bean.setPrice(price);
        if (entry == null) {
            // Time is set only for a new row; an existing row keeps its own time.
            bean.setTime(String.valueOf(day));
            DB.workDao().insert(bean);
        } else {
            DB.workDao().upDate(bean);
        }
        // Each save adds new subsidy and deduction rows without replacing earlier ones of the day,
        // so saving twice with 20 in the subsidy field stores two rows of 20.
        addPrice(OvertimeSql.SUBSIDY, subsidy);
        addPrice(OvertimeSql.DEDUCTION, deduction);
        finish();
    }

    /** The amount of an optional field, null when it is empty. */
    private static BigDecimal optional(EditText field) {
        String text = field.getText().toString();
        // Any text that is not a number throws NumberFormatException, which save catches.
        return TextUtils.isEmpty(text) ? null : new BigDecimal(text);
    }

    private void addPrice(String category, BigDecimal amount) {
        // An empty field adds no row.
        if (amount == null) return;
        PriceTypeBean bean = new PriceTypeBean();
        // Category and name are both set to the same constant, and price is stored as plain text.
        bean.setCategory(category);
        bean.setName(category);
        bean.setPrice(amount.toPlainString());
        bean.setDate(String.valueOf(day));
        DB.priceTypeDao().insert(bean);
    }
}
