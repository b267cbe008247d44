package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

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

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phrase_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imgCopy;
            ImageView imgCopy = rootView.findViewById(id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgInputFlag;
            ImageView imgInputFlag = rootView.findViewById(id);
            if (imgInputFlag == null) {
                break missingId;
            }

            id = R.id.imgOutputFlag;
            ImageView imgOutputFlag = rootView.findViewById(id);
            if (imgOutputFlag == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgVolume;
            ImageView imgVolume = rootView.findViewById(id);
            if (imgVolume == null) {
                break missingId;
            }

            id = R.id.optionLayout;
            ConstraintLayout optionLayout = rootView.findViewById(id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.txtInput;
            TextView txtInput = rootView.findViewById(id);
            if (txtInput == null) {
                break missingId;
            }

            id = R.id.txtOutput;
            TextView txtOutput = rootView.findViewById(id);
            if (txtOutput == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new CardBinding((ConstraintLayout) rootView, cardView, constraintLayout, imgCopy,
                    imgDelete, imgInputFlag, imgOutputFlag, imgShare, imgVolume, optionLayout,
                    txtInput, txtOutput, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
