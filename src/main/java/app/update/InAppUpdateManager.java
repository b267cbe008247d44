/*
 * Bundles what an in-app update check needs: the host activity, a Play Core update manager created
 * for that activity, a log tag, and the request code passed when an update flow starts.
 */
package app.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateManager {
    public final Activity activity;
    public AppUpdateManager appUpdateManager;
    public final int requestCode;
    public final String tag;

    public InAppUpdateManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.tag = "MyInAppUpdate";
        this.requestCode = 111;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }
}
