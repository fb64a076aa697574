/*
 * Stand-in for the maker's sign-in library's stored state (a sign-in service, not rebuilt): the
 * logged-in user and the VIP flag, kept on the device. Nothing here sets the VIP flag: nothing pays.
 */
package com.snmi.login.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.snmi.login.ui.bean.UserBean;

public class SharedPUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("snmi_login", Context.MODE_PRIVATE);
    }

    public static boolean getUserSuccess(Context context) {
        return preferences(context).getBoolean("user_success", false);
    }

    /** The logged-in user, or null. */
    public static UserBean.User getUserLogin(Context context) {
        String json = preferences(context).getString("user", null);
        return json == null ? null : new Gson().fromJson(json, UserBean.User.class);
    }

    public static void setUserLogin(Context context, UserBean.User user) {
        preferences(context).edit().putString("user", new Gson().toJson(user)).putBoolean("user_success", true).apply();
    }

    public static boolean getIsVip(Context context) {
        return preferences(context).getBoolean("is_vip", false);
    }
}
