package com.example.a14409.overtimerecord.utils;

import android.view.View;

public class ViewUtils {

    /** Keeps a page's title clear of the status bar when the window draws behind it. */
    public static void configTitle(View view) {
        view.setFitsSystemWindows(true);
    }
}
