/*
 * One scheduled job: an id, a delay in milliseconds added to elapsed realtime, and string
 * parameters.
 */
package com.startapp.common.b;

import java.util.HashMap;

public class b {
    int id;
    long delay;
    final HashMap<String, String> params = new HashMap<>();

    public static class a_2 {
        private final b job = new b();

        public a_2(int id) {
            job.id = id;
        }

        public a_2 a(long delay) {
            job.delay = delay;
            return this;
        }

        public a_2 a(String key, String value) {
            job.params.put(key, value);
            return this;
        }

        /**
         * Returns the very instance the builder holds, so later builder calls still change it.
         */
        public b a() {
            return job;
        }
    }
}
