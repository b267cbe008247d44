// Stand-in for Play Core's AppUpdateManagerFactory (Play Core is not served by the registry): one
// AppUpdateManager per process, made from the application context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private static AppUpdateManager manager;

    private AppUpdateManagerFactory() {
    }

    /** The process's manager; the given context serves when it has no application context. */
    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null) {
            Context applicationContext = context.getApplicationContext();
            manager = new AppUpdateManager(applicationContext != null ? applicationContext : context);
        }
        return manager;
    }
}
