/*
 * Stand-in for the maker's login screen (a sign-in service, not rebuilt): a mobile number logs in
 * on the device.
 */
package com.snmi.login.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;

import java.util.UUID;

public class LoginActivity extends AppCompatActivity {
    EditText mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mobile = new EditText(this);
        mobile.setHint("手机号");
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> {
            String number = mobile.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            SharedPUtils.setUserLogin(this, new UserBean.User(UUID.randomUUID().toString(), number));
            finish();
        });
        layout.addView(mobile);
        layout.addView(login);
        setContentView(layout);
    }
}
