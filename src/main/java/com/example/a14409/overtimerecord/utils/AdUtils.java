package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.snmi.lib.ad.AdManager;

public class AdUtils {

    /** Shows a banner of the given page in fl_ad unless the app is ad-free; iv_close removes it. */
    public static void showBannerAd(Activity activity, String page, FrameLayout fl_ad, ImageView iv_close) {
        fl_ad.removeAllViews();
        if (activity == null || AdManager.isAdFree) {
            iv_close.setVisibility(View.GONE);
            return;
        }
        fl_ad.addView(AdManager.loadBanner(activity, page));
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(v -> {
            fl_ad.removeAllViews();
            iv_close.setVisibility(View.GONE);
        });
    }
}
