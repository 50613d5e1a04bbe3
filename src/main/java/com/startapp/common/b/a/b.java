/*
 * Runs a scheduled job from its id and parameters, then signals completion through the callback.
 */
package com.startapp.common.b.a;

import android.content.Context;

import java.util.Map;

public interface b {
    void a(Context context, int id, Map<String, String> params, b_2 callback);

    enum a_2 {SUCCESS}

    interface b_2 {
        void a(a_2 result);
    }
}
