/*
 * Runs once per app process: after the superclass setup it calls w0.a_2.l and then o_2.a with an
 * empty callback, and finally creates the AppOpenManager held in a static field.
 */
package com.tornetix.kannadaurdutranslator;

import s1.o_2;

public class MyApplication extends w0.b_2 {
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        w0.a_2.l(this);
        o_2.a(this, new y1.c_2() {
            @Override
            public void a(y1.b_2 initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(this);

    }
}
