/*
 * Sends the user to an app store's details page for a package, and shows a toast when no app can
 * open store links.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.MyApplication;

public class AppMarketUtil {

    /** Opens the app store's page of the given package. */
    public static void goStore(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The start goes through the application context rather than an activity, and such a start
        // needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MyApplication.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}
