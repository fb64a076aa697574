package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.login.ui.activity.VipActivity;

public class ServiceUtils {

    /** Opens the VIP screen; from tells the report where the user came from. */
    public static void goToVIP(Activity activity, String from) {
        ApiUtils.report(from);
        activity.startActivity(new Intent(activity, VipActivity.class));
    }

    public static boolean checkApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens QQ on the group of the given key; false when QQ can't take it. */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
