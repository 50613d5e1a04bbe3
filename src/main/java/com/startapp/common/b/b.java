package com.startapp.common.b;

import java.util.HashMap;

public class b {
    int a;
    long b;
    final HashMap<String, String> c = new HashMap<>();

    public static class a_2 {
        private final b a = new b();

        public a_2(int id) {
            a.a = id;
        }

        public a_2 a(long delay) {
            a.b = delay;
            return this;
        }

        public a_2 a(String key, String value) {
            a.c.put(key, value);
            return this;
        }

        public b a() {
            return a;
        }
    }
}
