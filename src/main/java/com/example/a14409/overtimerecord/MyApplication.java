/*
 * Keeps the application as a static context for code that has none, such as NetUtils reading
 * server_url, and opens the database once before any screen runs.
 */
package com.example.a14409.overtimerecord;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.entity.DB;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // utilcodex's ToastUtils and SPStaticUtils work off the application given here.
        Utils.init(this);
        DB.init(this);
    }

    public static Context getAppContext() {
        return context;
    }
}
