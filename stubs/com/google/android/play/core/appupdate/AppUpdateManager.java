// Stand-in for Play Core's AppUpdateManager (Play Core is not served by the registry). There is no
// Play Store to ask: the update check reports no update, unless a test offers one with
// setTestUpdateAvailable(true); then startUpdateFlowForResult starts the flow's intent for a result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

/**
 * Checks for an update of the app and starts the update flow.
 */
public class AppUpdateManager {
    /** Action of the intent that starts the update flow. */
    public static final String ACTION_UPDATE_FLOW = "com.google.android.play.core.appupdate.action.UPDATE_FLOW";
    /** Extra of that intent: the package to update. */
    public static final String EXTRA_PACKAGE_NAME = "packageName";
    /** Extra of that intent: the update type (AppUpdateType). */
    public static final String EXTRA_UPDATE_TYPE = "appUpdateType";

    private static volatile boolean testUpdateAvailable;

    private final String packageName;

    public AppUpdateManager(Context context) {
        this.packageName = context.getPackageName();
    }

    /**
     * Test-only. Makes later update checks report an update (true) or no update (false, the
     * default). Static state outlives a Robolectric test, so a test that offers one withdraws it.
     */
    public static void setTestUpdateAvailable(boolean available) {
        testUpdateAvailable = available;
    }

    /**
     * A task holding what the check found.
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(packageName,
                testUpdateAvailable ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /**
     * Starts the update flow of appUpdateInfo in the given activity; its result comes back to the
     * activity under requestCode.
     *
     * @return false when appUpdateInfo offers no update, so no flow was started
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
            int requestCode) throws IntentSender.SendIntentException {
        Intent flow = appUpdateInfo.updateFlowIntent(AppUpdateOptions.defaultOptions(appUpdateType));
        if (flow == null) {
            return false;
        }
        activity.startActivityForResult(flow, requestCode);
        return true;
    }
}
