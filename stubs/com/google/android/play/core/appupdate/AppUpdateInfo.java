// Stand-in for Play Core's AppUpdateInfo (Play Core is not served by the registry).
package com.google.android.play.core.appupdate;

import android.content.Intent;

import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * What the update check found for the app.
 */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final String packageName;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    /** UpdateAvailability.UPDATE_NOT_AVAILABLE or UPDATE_AVAILABLE. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** Whether an update flow with these options can be started. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return updateFlowIntent(options) != null;
    }

    /**
     * The intent that starts the update flow with these options, or null when there is no update.
     */
    Intent updateFlowIntent(AppUpdateOptions options) {
        if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
            return null;
        }
        return new Intent(AppUpdateManager.ACTION_UPDATE_FLOW)
                .putExtra(AppUpdateManager.EXTRA_PACKAGE_NAME, packageName)
                .putExtra(AppUpdateManager.EXTRA_UPDATE_TYPE, options.appUpdateType());
    }
}
