/*
 * Wraps a ConstraintLayout root, the only argument it stores, and getRoot returns that root. It
 * has no inflate or bind, so callers construct it directly with views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public GuidelineBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline left,
            @NonNull Guideline right, @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
