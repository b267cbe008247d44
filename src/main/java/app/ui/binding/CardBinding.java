package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Card item binding with six image views and two text views inside a ConstraintLayout root.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Six ImageView arguments are adjacent, ordered icon, thumbnail, photo, avatar, badge,
     * overlay. A swap compiles but binds the wrong image. title precedes description.
     */
    public CardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView card,
            @NonNull ConstraintLayout imageContainer, @NonNull ImageView icon,
            @NonNull ImageView thumbnail,
            @NonNull ImageView photo,
            @NonNull ImageView avatar, @NonNull ImageView badge,
            @NonNull ImageView overlay,
            @NonNull ConstraintLayout textContainer, @NonNull TextView title,
            @NonNull TextView description,
            @NonNull View inner) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.photo = photo;
        this.avatar = avatar;
        this.badge = badge;
        this.overlay = overlay;
        this.title = title;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
