package com.example.a14409.overtimerecord.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of the extra "url" under the title "title". The class in the extra "class", when
 * given, is added to the page as a JavaScript interface under its simple name.
 */
public class WebviewActivity extends AppCompatActivity {
    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Class<?> clz = (Class<?>) getIntent().getSerializableExtra("class");
        if (clz != null) {
            try {
                webView.addJavascriptInterface(clz.newInstance(), clz.getSimpleName());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No JavaScript interface from " + clz, e);
            }
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
