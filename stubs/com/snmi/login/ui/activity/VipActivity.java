/*
 * Stand-in for the maker's VIP screen (a billing service, not rebuilt): every purchase answers
 * unpaid, and the VIP flag stays as it is.
 */
package com.snmi.login.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

public class VipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button buy = new Button(this);
        buy.setText("开通VIP");
        buy.setOnClickListener(v -> ToastUtils.showShort("未支付"));
        setContentView(buy);
    }
}
