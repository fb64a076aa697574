/*
 * Fetches hourly-work rows over HTTP on a new thread and hands the parsed answer back on the main
 * thread through ResponseCallBack. The URL is the server_url resource followed by hourlyWork, with
 * userId, startTime and endTime as query parameters. A reply other than 200, a timeout and a parse
 * failure all end in onError with the exception's message.
 */
package com.example.a14409.overtimerecord.http;

import android.os.Handler;
import android.os.Looper;

import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.HourlyWorkResult;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Requests to the hourly-work server named by the string resource server_url. */
public class NetUtils {
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread and may touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResponseCallBack {
        void onSucces(Object result);

        void onError(String msg);
    }

    /**
     * The hourly-work rows of the user from startTime to endTime (milliseconds). onSucces gets the
     * answer's HourlyWorkResult.Data, onError any failure; both run on the main thread.
     */
    public static void getHourlyWork(String userId, long startTime, long endTime, ResponseCallBack callBack) {
        // Read on the calling thread before the worker starts. The path is appended directly, so
        // server_url must end with a slash.
        String server = MyApplication.getAppContext().getString(R.string.server_url);
        new Thread(() -> {
            try {
                // userId is URL-encoded; a null userId makes encode throw, which ends in onError.
                URL url = new URL(server + "hourlyWork?userId=" + URLEncoder.encode(userId, "UTF-8")
                        + "&startTime=" + startTime + "&endTime=" + endTime);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The connect timeout is 5 s and the read timeout 10 s; a timeout throws and ends
                // in onError.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IllegalStateException("HTTP " + connection.getResponseCode());
                    }
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                        HourlyWorkResult result = new Gson().fromJson(reader, HourlyWorkResult.class);
                        // Parsing runs on the worker thread; only the callback is posted to the
                        // main thread.
                        mainHandler.post(() -> callBack.onSucces(result.getData()));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null".
                mainHandler.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
