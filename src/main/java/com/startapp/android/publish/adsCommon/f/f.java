/*
 * Sends one report over HTTP on a new background thread and tells the caller whether it succeeded.
 * The URL is read from the app's info_url meta-data, and the four fields go as a form-encoded
 * body. The callback runs once, on that thread, with the outcome.
 */
package com.startapp.android.publish.adsCommon.f;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;

public class f {

    public static void a(Context context, d category, String name, String value, String details, g.a_2 callback) {
        new Thread(() -> {
            boolean ok;
            try {
                // A missing meta-data bundle or key throws here and is caught below, giving false
                // instead of a crash.
                HttpURLConnection connection = (HttpURLConnection) new URL(context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString("info_url")).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(new Uri.Builder()
                        .appendQueryParameter("category", category.name())
                        .appendQueryParameter("name", name)
                        .appendQueryParameter("value", value)
                        .appendQueryParameter("details", details)
                        .build().getEncodedQuery().getBytes());
                // Only status 200 counts as success; any other code gives false.
                ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } catch (Exception e) {
                ok = false;
            }
            callback.a(ok);
        }).start();
    }
}
