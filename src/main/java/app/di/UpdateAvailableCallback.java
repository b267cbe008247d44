package app.di;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the result of the update check started in BaseActivity.onResume and only logs it.
 */
public final class UpdateAvailableCallback extends Lambda implements Function1 {

    public static final UpdateAvailableCallback instance = new UpdateAvailableCallback();

    public UpdateAvailableCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object updateAvailable) {
        // The cast throws if a non-Boolean arrives; the method always returns Unit.INSTANCE.
        if (Intrinsics.areEqual((Boolean) updateAvailable, Boolean.TRUE)) {
            Log.e("TAG", "Update available");
        }
        return Unit.INSTANCE;
    }
}
