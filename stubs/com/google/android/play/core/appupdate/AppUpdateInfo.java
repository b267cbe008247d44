// Stand-in for Play Core's AppUpdateInfo (Play Core is not served by the registry), with the shrunk
// members the app reads: field a (update availability) and a(AppUpdateOptions) (the flow's intent,
// null when no update can be started).
package com.google.android.play.core.appupdate;

import android.content.Intent;

/**
 * What the update check found for the app.
 */
public final class AppUpdateInfo {
    static final int UPDATE_NOT_AVAILABLE = 1;
    static final int UPDATE_AVAILABLE = 2;

    /** Update availability: 1 no update, 2 update available. */
    public final int a;
    private final String packageName;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.a = updateAvailability;
    }

    /**
     * The intent that starts the update flow with these options, or null when there is no update.
     */
    public Intent a(AppUpdateOptions options) {
        if (a != UPDATE_AVAILABLE) {
            return null;
        }
        return new Intent(AppUpdateManager.ACTION_UPDATE_FLOW)
                .putExtra(AppUpdateManager.EXTRA_PACKAGE_NAME, packageName)
                .putExtra(AppUpdateManager.EXTRA_UPDATE_TYPE, options.appUpdateType());
    }
}
