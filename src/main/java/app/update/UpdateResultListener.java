package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Play Core success callback for an update-info request. It starts the update flow when an update
 * is available and reports the outcome to the optional listener.
 */
public final class UpdateResultListener implements OnSuccessListener {
    public final InAppUpdateManager updateManager;
    public final Function1 listener;

    public UpdateResultListener(InAppUpdateManager updateManager2, Function1 listener2) {
        this.updateManager = updateManager2;
        this.listener = listener2;
    }

    @Override
    public final void onSuccess(Object result) {
        InAppUpdateManager updateManager2 = this.updateManager;
        Function1 listener2 = this.listener;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        Intrinsics.checkNotNullParameter(updateManager2, "this$0");
        // 2 means an update is available
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(AppUpdateOptions.defaultOptions(0)) != null) {
            Log.e(updateManager2.tag, "checkUpdate: Available");
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
            AppUpdateManager appUpdateManager = updateManager2.appUpdateManager;
            if (appUpdateManager != null) {
                try {
                    // The flow's result comes back to the manager's activity under the manager's
                    // requestCode.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, updateManager2.activity, updateManager2.requestCode);
                } catch (IntentSender.SendIntentException e) {
                    // A send failure is rethrown unchecked, so the listener is not invoked in that
                    // case.
                    throw UpdateResultListener.<RuntimeException>sneakyThrow(e);
                }
            }
            // TRUE is reported even when appUpdateManager is null and no flow was started.
            if (listener2 != null) {
                listener2.invoke(Boolean.TRUE);
            }
        } else {
            Log.e(updateManager2.tag, "checkUpdate: No Available");
            if (listener2 != null) {
                listener2.invoke(Boolean.FALSE);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
