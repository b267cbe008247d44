// Stand-in for Play Core's AppUpdateOptions (Play Core is not served by the registry).
package com.google.android.play.core.appupdate;

/**
 * The options of an update flow: its update type (AppUpdateType).
 */
public final class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
