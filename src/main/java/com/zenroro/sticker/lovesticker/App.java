/*
 * Hands the application to e.a_2.a once the base onCreate has run.
 */
package com.zenroro.sticker.lovesticker;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        com.startapp.android.publish.adsCommon.e.a_2.a(this);
    }
}
