package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Main form binding: an input field, several text views, a row of action buttons, a language bar
 * header and both native ad sizes.
 */
public final class LargeFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final LanguageBarBinding header;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final ImageView micButton;

    @NonNull
    public final NativeAdLargeBinding nativeAd;

    @NonNull
    public final NativeAdSmallBinding nativeAdSmall;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView speakerButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView footerText;

    /**
     * Eight ImageView arguments sit next to each other, ordered back, search, mic, speaker, copy,
     * share, favorite, delete. A swap compiles but wires the wrong button. cardView is the second
     * of the two CardViews.
     */
    public LargeFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout box,
            @NonNull TextView title, @NonNull ConstraintLayout back,
            @NonNull EditText input,
            @NonNull ImageView backButton, @NonNull ImageView searchButton,
            @NonNull ImageView micButton, @NonNull ImageView speakerButton,
            @NonNull ImageView copyButton, @NonNull ImageView shareButton,
            @NonNull ImageView favoriteButton,
            @NonNull ImageView deleteButton, @NonNull NativeAdLargeBinding nativeAd,
            @NonNull NativeAdSmallBinding nativeAdSmall, @NonNull ConstraintLayout buttonGroup,
            @NonNull LanguageBarBinding header,
            @NonNull CardView deleteCardView, @NonNull CardView cardView,
            @NonNull TextView subtitle, @NonNull TextView description,
            @NonNull TextView footerText,
            @NonNull View space) {
        this.rootView = rootView;
        this.title = title;
        this.input = input;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.micButton = micButton;
        this.speakerButton = speakerButton;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.deleteButton = deleteButton;
        this.nativeAd = nativeAd;
        this.nativeAdSmall = nativeAdSmall;
        this.header = header;
        this.cardView = cardView;
        this.subtitle = subtitle;
        this.description = description;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
