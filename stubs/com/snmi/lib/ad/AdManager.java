/*
 * Stand-in for the maker's ad library (an ad service, not rebuilt): a plain banner view, and the
 * day's count of watched videos kept on the device. A watched video makes the app ad-free.
 */
package com.snmi.lib.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdManager {
    public static boolean isAdFree;

    /** A banner placeholder of the given page. */
    public static View loadBanner(Context context, String page) {
        TextView banner = new TextView(context);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.rgb(0xD8, 0xD8, 0xD8));
        banner.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        banner.setContentDescription(page);
        return banner;
    }

    public static int getTodayAdCount() {
        return SPStaticUtils.getInt(todayKey(), 0);
    }

    public static void onAdWatched() {
        SPStaticUtils.put(todayKey(), getTodayAdCount() + 1);
        isAdFree = true;
    }

    private static String todayKey() {
        return "ad_count_" + new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
