/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash's
 * stack trace into text. When the check passes, it builds a request carrying that text under id
 * 868418937 and passes it to com.startapp.common.b.a_2.a, then forwards the crash to whichever
 * handler was default before. The nested factory maps that same id to a receiver that reads the
 * trace back by the same key, shortens it and sends it through f.a as an exception event.
 * Installation happens by calling a.
 */
package com.startapp.android.publish.adsCommon.e;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.startapp.android.publish.adsCommon.f.d;
import com.startapp.android.publish.adsCommon.f.f;
import com.startapp.android.publish.adsCommon.f.g;
import com.startapp.common.b.b;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class a_2 implements Thread.UncaughtExceptionHandler {

    /**
     * Field initializers run before the constructor body, so this captures the handler that was
     * default before this instance replaced it.
     */
    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();


    /**
     * Each call makes a new instance that becomes the default handler and wraps whichever one was
     * default at that moment; the instance itself is not kept.
     */
    public static synchronized void a(Context context) {
        new a_2(context);
    }


    private a_2(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(this);

        // Passes the context and then the factory whose create handles id 868418937.
        com.startapp.common.b.a_2.a(context);
        com.startapp.common.b.a_2.a(new a_3());
    }


    @Override
    public void uncaughtException(@Nullable Thread t, @NonNull Throwable e) {
        StringWriter errors = new StringWriter();
        // printStackTrace writes the full trace, including chained causes, so the check below also
        // sees frames from causes.
        e.printStackTrace(new PrintWriter(errors));

        String stackTrace = errors.toString();

        // Only crashes that pass through the SDK's own code are reported
        boolean shouldReport = !TextUtils.isEmpty(stackTrace) &&
                (stackTrace.contains("startapp") || stackTrace.contains("truenet"));
        if (shouldReport) {
            // The id must match the case in a_3.create and the key must match the one the receiver
            // reads.
            com.startapp.common.b.a_2.a(new b.a_2(868418937)
                    .a(1000L)
                    .a("KEY_STACK_TRACE", stackTrace)
                    .a());
        }

        // Forwarding runs whether or not a report was built, so the earlier handler still sees
        // every crash.
        previousHandler.uncaughtException(t, e);
    }


    /**
     * create returns a receiver only for id 868418937 and null for every other id.
     */
    public static final class a_3 implements com.startapp.common.b.a.a_2 {


        @Nullable
        @Override
        public com.startapp.common.b.a.b create(int receiverId) {
            com.startapp.common.b.a.b receiver = null;
            switch (receiverId) {
                case 868418937:
                    receiver = new com.startapp.common.b.a.b() {
                        @Override
                        public void a(Context context, int id, Map<String, String> params, com.startapp.common.b.a.b.b_2 callback) {
                            String stackTrace = params.get("KEY_STACK_TRACE");
                            // A missing or empty trace ends the receiver without invoking the
                            // callback.
                            if (TextUtils.isEmpty(stackTrace)) {
                                return;
                            }

                            // Only the first 1000 characters are sent.
                            if (stackTrace.length() > 1000) {
                                stackTrace = stackTrace.substring(0, 1000);
                            }

                            // Sends the shortened trace as an EXCEPTION event labelled
                            // "uncaughtException" with an empty extra string.
                            f.a(context, d.EXCEPTION, "uncaughtException", stackTrace, "",
                                    new g.a_2() {
                                        @Override
                                        public void a(boolean ok) {
                                            // SUCCESS is reported whether ok is true or false.
                                            callback.a(com.startapp.common.b.a.b.a_2.SUCCESS);
                                        }
                                    });
                        }
                    };
                    break;
            }
            return receiver;
        }
    }
}
