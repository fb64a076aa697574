package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.a14409.overtimerecord.R;
import com.snmi.lib.ad.AdManager;

public class AdUtils {

    /** Shows a banner of the given page in fl_ad unless the app is ad-free; iv_close removes it. */
    public static void showBannerAd(Activity activity, String page, FrameLayout fl_ad, ImageView iv_close) {
        fl_ad.removeAllViews();
        if (activity == null || AdManager.isAdFree) {
            showClose(iv_close, View.GONE);
            return;
        }
        fl_ad.addView(AdManager.loadBanner(activity, page));
        showClose(iv_close, View.VISIBLE);
        iv_close.setOnClickListener(v -> {
            fl_ad.removeAllViews();
            showClose(iv_close, View.GONE);
        });
    }

    /** iv_close and its word "关闭" (tv_close, beside it in banner_ad) show and hide together. */
    private static void showClose(ImageView iv_close, int visibility) {
        iv_close.setVisibility(visibility);
        ((View) iv_close.getParent()).findViewById(R.id.tv_close).setVisibility(visibility);
    }
}
