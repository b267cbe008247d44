package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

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

    @NonNull
    public static LargeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adLayout;
            ConstraintLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.btnTranslate;
            TextView btnTranslate = rootView.findViewById(id);
            if (btnTranslate == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.edtInput;
            EditText edtInput = rootView.findViewById(id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.imgClear;
            ImageView imgClear = rootView.findViewById(id);
            if (imgClear == null) {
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

            id = R.id.imgMic;
            ImageView imgMic = rootView.findViewById(id);
            if (imgMic == null) {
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

            id = R.id.include;
            View includeView = rootView.findViewById(id);
            if (includeView == null) {
                break missingId;
            }
            NativeAdLargeBinding include = NativeAdLargeBinding.bind(includeView);

            id = R.id.includeAdSmall;
            View includeAdSmallView = rootView.findViewById(id);
            if (includeAdSmallView == null) {
                break missingId;
            }
            NativeAdSmallBinding includeAdSmall = NativeAdSmallBinding.bind(includeAdSmallView);

            id = R.id.optionLayout;
            ConstraintLayout optionLayout = rootView.findViewById(id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.spinnerLayout;
            View spinnerLayoutView = rootView.findViewById(id);
            if (spinnerLayoutView == null) {
                break missingId;
            }
            LanguageBarBinding spinnerLayout = LanguageBarBinding.bind(spinnerLayoutView);

            id = R.id.translateInputLayout;
            CardView translateInputLayout = rootView.findViewById(id);
            if (translateInputLayout == null) {
                break missingId;
            }

            id = R.id.translateOutputLayout;
            CardView translateOutputLayout = rootView.findViewById(id);
            if (translateOutputLayout == null) {
                break missingId;
            }

            id = R.id.txtInputLanguage;
            TextView txtInputLanguage = rootView.findViewById(id);
            if (txtInputLanguage == null) {
                break missingId;
            }

            id = R.id.txtOutput;
            TextView txtOutput = rootView.findViewById(id);
            if (txtOutput == null) {
                break missingId;
            }

            id = R.id.txtOutputLanguage;
            TextView txtOutputLanguage = rootView.findViewById(id);
            if (txtOutputLanguage == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new LargeFormBinding((ConstraintLayout) rootView, adLayout, btnTranslate,
                    contentLayout, edtInput, imgClear, imgCopy, imgDelete, imgInputFlag, imgMic,
                    imgOutputFlag, imgShare, imgVolume, include, includeAdSmall, optionLayout,
                    spinnerLayout, translateInputLayout, translateOutputLayout, txtInputLanguage,
                    txtOutput, txtOutputLanguage, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
