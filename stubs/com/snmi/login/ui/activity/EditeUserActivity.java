/* Stand-in for the maker's user profile screen: shows the logged-in user. */
package com.snmi.login.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;

public class EditeUserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        UserBean.User user = SharedPUtils.getUserLogin(this);
        if (user != null) {
            info.setText("昵称：" + (user.getNickname() == null ? "" : user.getNickname())
                    + "\n手机号：" + user.getMobile() + "\n用户ID：" + user.getUserid());
        }
        setContentView(info);
    }
}
