// Stand-in for SafeDK's Logger (SafeDK is not served by the registry; its build plugin put the calls
// into the app): a debug log line.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
