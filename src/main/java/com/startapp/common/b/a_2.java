/*
 * Schedules jobs as one-shot alarms and runs them when the alarm broadcast arrives. a(Context)
 * must run before any job is scheduled, since scheduling uses the stored application context.
 * Registered factories are asked in order for a receiver on each broadcast.
 */
package com.startapp.common.b;

import android.app.*;
import android.content.*;
import android.os.SystemClock;

import java.util.*;

public class a_2 extends BroadcastReceiver {
    private static Context appContext;
    private static final List<com.startapp.common.b.a.a_2> factories = new ArrayList<>();

    public static void a(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void a(com.startapp.common.b.a.a_2 factory) {
        factories.add(factory);
    }

    public static void a(b job) {
        // The request code is the job id, so scheduling another job with the same id replaces the
        // pending alarm and updates its extras.
        Intent intent = new Intent(appContext, a_2.class).putExtra("id", job.id).putExtra("params", job.params);
        ((AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + job.delay,
                PendingIntent.getBroadcast(appContext, job.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", 0);
        // The first factory that returns non-null handles the broadcast; if none does, it is
        // dropped.
        for (com.startapp.common.b.a.a_2 factory : factories) {
            com.startapp.common.b.a.b receiver = factory.create(id);
            if (receiver != null) {
                // goAsync keeps the broadcast alive past onReceive until the receiver's callback
                // calls finish, whatever result it passes.
                PendingResult result = goAsync();
                receiver.a(context, id, (Map<String, String>) intent.getSerializableExtra("params"),
                        r -> result.finish());
                return;
            }
        }
    }
}
