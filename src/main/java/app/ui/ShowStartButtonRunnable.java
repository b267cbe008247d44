/*
 * Runnable that ends a loading state on a button-with-progress layout: when run, it makes the
 * start button visible and hides the progress bar through the AdsKt helpers.
 */
package app.ui;

import android.widget.Button;
import android.widget.ProgressBar;

import app.ui.binding.ButtonProgressBinding;

import app.ads.AdsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStartButtonRunnable implements Runnable {
    public final ButtonProgressBinding binding;

    public ShowStartButtonRunnable(ButtonProgressBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        ButtonProgressBinding binding = this.binding;
        // A null binding fails here, before either view is touched.
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Button btnStart = binding.button;
        Intrinsics.checkNotNullExpressionValue(btnStart, "btnStart");
        AdsKt.show(btnStart);
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        AdsKt.hide(progressBar);
    }
}
