/*
 * Base activity that forces the light theme, gets its view models lazily from Koin, and checks for
 * app updates. onCreate builds the InAppUpdateManager. Each onResume then asks Play Core for
 * update info and hands the result to UpdateResultListener on the main thread, with
 * UpdateAvailableCallback as the action to run. The update check depends on onCreate having run
 * first.
 */
package app.di;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.flags.AppFlags;
import app.update.InAppUpdateManager;
import app.update.UpdateResultListener;
import app.viewmodel.BillingViewModel;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class BaseActivity extends AppCompatActivity {
    public final Lazy mainViewModelLazy;
    public final Lazy ttsViewModelLazy;
    public InAppUpdateManager inAppUpdateManager;

    public final BillingViewModel getMainViewModel() {
        return (BillingViewModel)this.mainViewModelLazy.getValue();
    }

    public BaseActivity() {
        // LazyThreadSafetyMode.NONE does no locking, so the view model must be first read from a
        // single thread. Nothing is resolved until getMainViewModel is called.
        this.mainViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainViewModelProvider(this, null, null));
        this.ttsViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TtsViewModelProvider(this, null, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light theme is forced regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Logs the number of flags at error level on every create.
        Log.e("Flags", String.valueOf(AppFlags.flags.length));
        // Created here so that onResume, which follows onCreate in the lifecycle, finds it set.
        inAppUpdateManager = new InAppUpdateManager(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        InAppUpdateManager inAppUpdate = this.inAppUpdateManager;
        // If onResume ran before onCreate assigned the manager, this throws Kotlin's
        // uninitialized-property exception. The throw null after it is never reached.
        if (inAppUpdate  == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }

        UpdateAvailableCallback callback = UpdateAvailableCallback.instance;
        String tag = inAppUpdate.tag;

        // With no appUpdateManager there is no task, so the log line below still appears but no
        // check runs.
        final Task resultTask = inAppUpdate.appUpdateManager != null ? inAppUpdate.appUpdateManager.getAppUpdateInfo() : null;
        Log.d(tag, "Checking for updates");
        if (resultTask != null) {
            // The listener runs on the main thread when the info arrives and gets the callback to
            // report whether an update exists.
            resultTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateResultListener(inAppUpdate, callback));
        }
    }
}
