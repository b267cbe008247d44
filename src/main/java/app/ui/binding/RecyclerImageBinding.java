/*
 * Holds the views of the fragment_conversation layout: two images, a RecyclerView, a nested
 * language bar and a nested large ad block. inflate builds the tree and passes it to bind. bind
 * checks each id in a fixed order, binds the two included layouts through their own classes, then
 * builds the binding. Several fields are aliases that share one object, so they must not drift
 * apart.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class RecyclerImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id imgInput.
     */
    @NonNull
    public final ImageView leftImage;

    /**
     * The same object as include; both names refer to one NativeAdLargeBinding.
     */
    @NonNull
    public final NativeAdLargeBinding nativeAd;

    /**
     * Filled from the view with id imgOutput.
     */
    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as spinnerLayout.
     */
    @NonNull
    public final LanguageBarBinding header;

    @NonNull
    public final NativeAdLargeBinding include;

    @NonNull
    public final LanguageBarBinding spinnerLayout;

    public RecyclerImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull NativeAdLargeBinding nativeAd,
            @NonNull RecyclerView recyclerView, @NonNull LanguageBarBinding header,
            @NonNull View view) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.nativeAd = nativeAd;
        this.recyclerView = recyclerView;
        this.header = header;
        this.include = nativeAd;
        this.spinnerLayout = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; the root is added on the next line when asked, so
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerImageBinding bind(@NonNull View rootView) {
        // id holds the last id tried; with imgOutput and recyclerView both absent, the message
        // names imgOutput because it is checked earlier.
        int id;
        missingId: {
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.imgInput;
            ImageView imgInput = rootView.findViewById(id);
            if (imgInput == null) {
                break missingId;
            }

            id = R.id.imgOutput;
            ImageView imgOutput = rootView.findViewById(id);
            if (imgOutput == null) {
                break missingId;
            }

            // The include root is found here, and NativeAdLargeBinding.bind then checks its
            // children from that root. A missing inner view throws from that call, and
            // recyclerView and the later ids are never checked.
            id = R.id.include;
            View includeView = rootView.findViewById(id);
            if (includeView == null) {
                break missingId;
            }
            NativeAdLargeBinding include = NativeAdLargeBinding.bind(includeView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Bound through LanguageBarBinding.bind from its own root, in the same way as the ad
            // include above.
            id = R.id.spinnerLayout;
            View spinnerLayoutView = rootView.findViewById(id);
            if (spinnerLayoutView == null) {
                break missingId;
            }
            LanguageBarBinding spinnerLayout = LanguageBarBinding.bind(spinnerLayoutView);

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // imgInput becomes leftImage and imgOutput becomes rightImage; the two share a type,
            // so their order must match the constructor.
            return new RecyclerImageBinding((ConstraintLayout) rootView, bottomLayout, imgInput,
                    imgOutput, include, recyclerView, spinnerLayout, view);
        }
        // Reached only through a break; getResourceName gives the package-qualified name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
