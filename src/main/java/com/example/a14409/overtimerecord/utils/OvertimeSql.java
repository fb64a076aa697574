package com.example.a14409.overtimerecord.utils;

import android.app.Activity;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Month totals of hourly work, subsidies and deductions. The work runs off the main thread and the
 * answer comes on the activity's UI thread as lists = {income "元", hours "小时",
 * income + subsidy − deduction "元", subsidy "元", deduction "元"}, each with two decimals.
 */
public class OvertimeSql {
    public static final String SUBSIDY = "补贴";
    public static final String DEDUCTION = "扣款";

    private static final OvertimeSql overtimeSql = new OvertimeSql();
    /** One worker, so that answers come in the order of the calls. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static OvertimeSql getOvertimeSql() {
        return overtimeSql;
    }

    public interface DataCallBack {
        void getHours(String[] lists, List<HourlyWorkBean> hourlyWorkBeans, List<PriceTypeBean> allPriceType,
                      List<PriceTypeBean> subsidyBeanlist, List<PriceTypeBean> deductionBeanlist);
    }

    /** Totals the given entries with the subsidies and deductions of the month of time. */
    public void getPriceData(Activity activity, long time, List<HourlyWorkBean> hourlyWorkBeans, DataCallBack callBack) {
        if (activity == null) return;
        executor.execute(() -> answer(activity, monthRange(time), hourlyWorkBeans, callBack));
    }

    /** Totals the stored entries of the month of time with its subsidies and deductions. */
    public void getHourData(Activity activity, long time, DataCallBack callBack) {
        if (activity == null) return;
        executor.execute(() -> {
            long[] month = monthRange(time);
            answer(activity, month, DB.workDao().selectTimeSpace(month[0], month[1]), callBack);
        });
    }

    private void answer(Activity activity, long[] month, List<HourlyWorkBean> hourlyWorkBeans, DataCallBack callBack) {
        List<PriceTypeBean> allPriceType = DB.priceTypeDao().selectTimeSpace(month[0], month[1]);
        List<PriceTypeBean> subsidyList = new ArrayList<>();
        List<PriceTypeBean> deductionList = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal hours = BigDecimal.ZERO;
        BigDecimal subsidy = BigDecimal.ZERO;
        BigDecimal deduction = BigDecimal.ZERO;
        for (HourlyWorkBean bean : hourlyWorkBeans) {
            BigDecimal workTime = BigDecimal.valueOf(bean.getWorkTime());
            income = income.add(new BigDecimal(PriceUtils.standardNumber(bean.getPrice() + "")).multiply(workTime));
            hours = hours.add(workTime);
        }
        for (PriceTypeBean bean : allPriceType) {
            BigDecimal price = new BigDecimal(PriceUtils.standardNumber(bean.getPrice()));
            if (SUBSIDY.equals(bean.getCategory())) {
                subsidy = subsidy.add(price);
                subsidyList.add(bean);
            } else if (DEDUCTION.equals(bean.getCategory())) {
                deduction = deduction.add(price);
                deductionList.add(bean);
            }
        }
        String[] lists = {money(income) + "元", money(hours) + "小时",
                money(income.add(subsidy).subtract(deduction)) + "元", money(subsidy) + "元", money(deduction) + "元"};
        activity.runOnUiThread(() -> callBack.getHours(lists, hourlyWorkBeans, allPriceType, subsidyList, deductionList));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /** From 00:00 on the 1st to the last millisecond of the month of time. */
    private static long[] monthRange(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        return new long[]{start, calendar.getTimeInMillis() - 1};
    }
}
