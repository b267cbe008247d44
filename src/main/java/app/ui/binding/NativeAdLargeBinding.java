/*
 * Binds a large native ad block that sits inside other layouts through an include. It has only
 * bind, which callers such as LargeFormBinding and RecyclerImageBinding call with the included
 * root. bind requires four child ids plus a ConstraintLayout root, and stores the ad frame and the
 * NativeAdLayout for code that fills the ad.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class NativeAdLargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Found by the id nativeAdLayoutFb.
     */
    @NonNull
    public final NativeAdLayout nativeAdLayout;

    public NativeAdLargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrameLarge,
            @NonNull Guideline left, @NonNull NativeAdLayout nativeAdLayoutFb,
            @NonNull ConstraintLayout root, @NonNull Guideline right) {
        this.rootView = rootView;
        this.adFrame = adFrameLarge;
        this.nativeAdLayout = nativeAdLayoutFb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLargeBinding bind(@NonNull View rootView) {
        // The ids left and right also appear in the small ad layout; findViewById searches only
        // under the view given here, so the caller must pass the included root.
        int id;
        missingId: {
            id = R.id.adFrameLarge;
            FrameLayout adFrameLarge = rootView.findViewById(id);
            if (adFrameLarge == null) {
                break missingId;
            }
            id = R.id.left;
            Guideline left = rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }
            id = R.id.nativeAdLayoutFb;
            NativeAdLayout nativeAdLayoutFb = rootView.findViewById(id);
            if (nativeAdLayoutFb == null) {
                break missingId;
            }

            // The cast comes before right is checked, so a root of another type throws
            // ClassCastException even if right is also missing; this same object is passed twice
            // below, as rootView and as root.
            ConstraintLayout nativeAdLargeRoot = (ConstraintLayout) rootView;

            id = R.id.right;
            Guideline right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            return new NativeAdLargeBinding((ConstraintLayout) rootView, adFrameLarge, left,
                    nativeAdLayoutFb, nativeAdLargeRoot, right);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
