/*
 * Keeps a ConstraintLayout root, a title, a subtitle, a RatingBar and a review count, all passed
 * in by the caller; getRoot returns the root. There is no inflate or bind, so the caller finds the
 * views and constructs the binding directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RatingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * subtitle comes before title, and reviewCount comes last after textContainer and ratingLabel;
     * all five share the TextView type, so a swap compiles silently.
     */
    public RatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull RatingBar ratingBar,
            @NonNull TextView textContainer, @NonNull TextView ratingLabel,
            @NonNull TextView reviewCount) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.ratingBar = ratingBar;
        this.reviewCount = reviewCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
