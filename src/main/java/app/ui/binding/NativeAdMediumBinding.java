/*
 * Inflates and binds a medium native ad block from native_ad_med. Unlike the large and small ad
 * bindings, it has no bind method: inflate does the id lookups on the view it just created, so an
 * existing view tree cannot be bound through this class. Four child ids are required and the root
 * must be a ConstraintLayout. getRoot returns that root, typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class NativeAdMediumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the id adFrameMedium.
     */
    @NonNull
    public final FrameLayout adFrame;

    public NativeAdMediumBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrameMedium,
            @NonNull Guideline left, @NonNull NativeAdLayout nativeAdLayoutFb,
            @NonNull ConstraintLayout root, @NonNull Guideline right) {
        this.rootView = rootView;
        this.adFrame = adFrameMedium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams without attaching, and the root is added next only when
        // asked; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.native_ad_med, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on root, the view just inflated; id holds the last id tried so the throw
        // can name it.
        int id;
        missingId: {
            id = R.id.adFrameMedium;
            FrameLayout adFrameMedium = root.findViewById(id);
            if (adFrameMedium == null) {
                break missingId;
            }
            id = R.id.left;
            Guideline left = root.findViewById(id);
            if (left == null) {
                break missingId;
            }
            id = R.id.nativeAdLayoutFb;
            NativeAdLayout nativeAdLayoutFb = root.findViewById(id);
            if (nativeAdLayoutFb == null) {
                break missingId;
            }

            // The cast comes before right is checked, so a root of another type throws
            // ClassCastException first, even if right is missing too.
            ConstraintLayout nativeAdMediumRoot = (ConstraintLayout) root;

            id = R.id.right;
            Guideline right = root.findViewById(id);
            if (right == null) {
                break missingId;
            }

            // The same object fills both the rootView and the root arguments.
            return new NativeAdMediumBinding(nativeAdMediumRoot, adFrameMedium, left,
                    nativeAdLayoutFb, nativeAdMediumRoot, right);
        }
        // Reached only through a break; getResourceName converts the last id tried into its
        // package-qualified name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
