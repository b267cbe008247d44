/*
 * Holds typed references to the views of the fragment_translate layout, including three nested
 * bindings for included layouts. inflate builds the tree and passes it to bind. bind looks up each
 * id under the root in a fixed order, hands each included root to the nested class's own bind, and
 * then calls the constructor with every view. A missing view, whether at this level or inside an
 * include, ends binding with a NullPointerException naming that view's id. getRoot returns the
 * root that bind cast to ConstraintLayout.
 */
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

public final class LargeFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnTranslate;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ImageView imgMic;

    @NonNull
    public final ImageView imgVolume;

    /**
     * Built by LanguageBarBinding.bind from the view with id spinnerLayout, so its inner views are
     * searched only inside that included layout.
     */
    @NonNull
    public final LanguageBarBinding spinnerLayout;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgDelete;

    /**
     * Comes from the view with id include, bound by NativeAdLargeBinding.bind; the local name in
     * bind is include, not nativeAd.
     */
    @NonNull
    public final NativeAdLargeBinding nativeAd;

    /**
     * Comes from the view with id includeAdSmall, bound by NativeAdSmallBinding.bind.
     */
    @NonNull
    public final NativeAdSmallBinding nativeAdSmall;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final ImageView imgOutputFlag;

    @NonNull
    public final ImageView imgInputFlag;

    /**
     * The second CardView lookup in bind; the first, translateInputLayout, is also required to be
     * present.
     */
    @NonNull
    public final CardView translateOutputLayout;

    @NonNull
    public final TextView txtInputLanguage;

    @NonNull
    public final TextView txtOutput;

    @NonNull
    public final TextView txtOutputLanguage;

    /**
     * Eight ImageView arguments sit next to each other, in the order of their ids. A swap compiles
     * but wires the wrong button. translateOutputLayout is the second of the two CardViews.
     */
    public LargeFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adLayout,
            @NonNull TextView btnTranslate, @NonNull ConstraintLayout contentLayout,
            @NonNull EditText edtInput,
            @NonNull ImageView imgClear, @NonNull ImageView imgCopy,
            @NonNull ImageView imgDelete, @NonNull ImageView imgInputFlag,
            @NonNull ImageView imgMic, @NonNull ImageView imgOutputFlag,
            @NonNull ImageView imgShare,
            @NonNull ImageView imgVolume, @NonNull NativeAdLargeBinding nativeAd,
            @NonNull NativeAdSmallBinding nativeAdSmall, @NonNull ConstraintLayout optionLayout,
            @NonNull LanguageBarBinding spinnerLayout,
            @NonNull CardView translateInputLayout, @NonNull CardView translateOutputLayout,
            @NonNull TextView txtInputLanguage, @NonNull TextView txtOutput,
            @NonNull TextView txtOutputLanguage,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnTranslate = btnTranslate;
        this.edtInput = edtInput;
        this.imgClear = imgClear;
        this.imgCopy = imgCopy;
        this.imgDelete = imgDelete;
        this.imgInputFlag = imgInputFlag;
        this.imgMic = imgMic;
        this.imgOutputFlag = imgOutputFlag;
        this.imgShare = imgShare;
        this.imgVolume = imgVolume;
        this.nativeAd = nativeAd;
        this.nativeAdSmall = nativeAdSmall;
        this.spinnerLayout = spinnerLayout;
        this.translateOutputLayout = translateOutputLayout;
        this.txtInputLanguage = txtInputLanguage;
        this.txtOutput = txtOutput;
        this.txtOutputLanguage = txtOutputLanguage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LargeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams without attaching, and the next line adds the root only
        // when asked; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeFormBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so the throw below names the first required view found
        // missing in this order.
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

            // An include is looked up as a plain View and then bound by its own class. Because
            // NativeAdLargeBinding.bind searches from includeView, its ids left and right resolve
            // inside this include only. If an inner view is missing, that call throws with the
            // inner id's name, and the outer lookups after this point never run.
            id = R.id.include;
            View includeView = rootView.findViewById(id);
            if (includeView == null) {
                break missingId;
            }
            NativeAdLargeBinding include = NativeAdLargeBinding.bind(includeView);

            // Both ad includes contain views with ids left and right; binding each from its own
            // include root keeps one from picking up the other's guidelines.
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

            // Same pattern as the ad includes: the included root must exist here, then
            // LanguageBarBinding.bind checks its own children.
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

            // include and includeAdSmall become the nativeAd and nativeAdSmall fields;
            // translateInputLayout comes before translateOutputLayout, which share a type, so
            // their order must match the constructor.
            return new LargeFormBinding((ConstraintLayout) rootView, adLayout, btnTranslate,
                    contentLayout, edtInput, imgClear, imgCopy, imgDelete, imgInputFlag, imgMic,
                    imgOutputFlag, imgShare, imgVolume, include, includeAdSmall, optionLayout,
                    spinnerLayout, translateInputLayout, translateOutputLayout, txtInputLanguage,
                    txtOutput, txtOutputLanguage, view);
        }
        // getResourceName gives the package-qualified name of the id, so the message shows which
        // view is absent; it is reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
