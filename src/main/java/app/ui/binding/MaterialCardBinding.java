/*
 * Holds the views of the phrase_category_item layout: a MaterialCardView with an arrow, an icon
 * and a label, under a FrameLayout root. inflate builds the tree and passes it to bind. bind
 * checks four ids in order and either returns a binding or throws naming the first missing one.
 * getRoot returns the root that bind cast to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class MaterialCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView arrow;

    /**
     * Filled from the view whose id is categoryImage, not one named icon.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public MaterialCardBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView card,
            @NonNull ImageView arrow, @NonNull TextView label, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.card = card;
        this.arrow = arrow;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams; the root is added on the next line when
        // asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.phrase_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialCardBinding bind(@NonNull View rootView) {
        // id tracks the last id tried; if both card and label are missing, the message names card
        // because it is checked first.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            // This view ends up in the icon field.
            id = R.id.categoryImage;
            ImageView categoryImage = rootView.findViewById(id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Constructor order is card, arrow, label, icon, unlike the lookup order, so
            // categoryImage goes last. Passing arrow and categoryImage the other way round would
            // still compile, since both are ImageViews.
            return new MaterialCardBinding((FrameLayout) rootView, card, arrow, label,
                    categoryImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
