/*
 * Handles the result of an update-info query. When an update is available and the flexible type is
 * allowed, it starts the flexible update flow through the manager's AppUpdateManager and reports
 * true to the listener; otherwise it reports false. The activity and request code it uses come
 * from the InAppUpdateManager it was built with.
 */
package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UpdateResultListener implements OnSuccessListener {
    public final InAppUpdateManager updateManager;
    public final Function1 listener;

    public UpdateResultListener(InAppUpdateManager updateManager, Function1 listener) {
        this.updateManager = updateManager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        Intrinsics.checkNotNullParameter(updateManager, "this$0");
        // Both conditions must hold, so an available update that allows only the immediate type
        // falls to the else branch and reports false.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            Log.e(updateManager.tag, "checkUpdate: Available");
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
            AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
            if (appUpdateManager != null) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, updateManager.activity, updateManager.requestCode);
                } catch (IntentSender.SendIntentException e) {
                    // A SendIntentException escapes unchecked through sneakyThrow, so onSuccess
                    // keeps the listener's signature, and in that case the listener is never told
                    // true.
                    throw UpdateResultListener.<RuntimeException>sneakyThrow(e);
                }
            }
            // The listener is optional; when it is null, the outcome is only logged.
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
        } else {
            Log.e(updateManager.tag, "checkUpdate: No Available");
            if (listener != null) {
                listener.invoke(Boolean.FALSE);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
