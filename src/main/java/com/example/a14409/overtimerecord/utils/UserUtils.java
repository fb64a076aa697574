package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Intent;

import com.example.a14409.overtimerecord.MyApplication;
import com.snmi.login.ui.activity.LoginActivity;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;

public class UserUtils {
    /** Set when the login screen is opened; the My page posts "loginSuccess" once and clears it. */
    public static boolean openLoginActivity;

    public static void goToLoginActivity(Activity activity) {
        openLoginActivity = true;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public static String getUserId() {
        UserBean.User user = SharedPUtils.getUserLogin(MyApplication.getAppContext());
        return user == null ? "" : user.getUserid();
    }
}
