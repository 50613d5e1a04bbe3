/*
 * Receives true when a report was accepted, otherwise false.
 */
package com.startapp.android.publish.adsCommon.f;

public class g {
    public interface a_2 {
        void a(boolean ok);
    }
}
