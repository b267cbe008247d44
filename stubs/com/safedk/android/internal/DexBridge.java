// Stand-in for SafeDK's DexBridge (SafeDK is not served by the registry; its build plugin put the call
// into the app): the hook before the Application's onCreate, which does nothing here.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
