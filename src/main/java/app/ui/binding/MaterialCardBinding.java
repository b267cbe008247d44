package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The root here is a FrameLayout wrapping a MaterialCardView. Use card, not rootView, for card
 * styling.
 */
public final class MaterialCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * label is passed before icon, the reverse of field order.
     */
    public MaterialCardBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView materialCardView,
            @NonNull ImageView arrow, @NonNull TextView label, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.card = materialCardView;
        this.arrow = arrow;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
