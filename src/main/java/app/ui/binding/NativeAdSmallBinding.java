/*
 * Binds a small native ad block that other layouts include, mirroring the large ad binding with
 * its own ids. Callers such as LargeFormBinding pass the included root to bind, which checks four
 * child ids and casts the root to ConstraintLayout. Only the ad frame and the NativeAdLayout are
 * kept, for the code that fills the ad.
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

public final class NativeAdSmallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Found by the id nativeAdLayoutFbSmall, not the nativeAdLayoutFb id that the large and medium
     * ad bindings use.
     */
    @NonNull
    public final NativeAdLayout nativeAdLayout;

    public NativeAdSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrameSmall,
            @NonNull Guideline left, @NonNull NativeAdLayout nativeAdLayoutFbSmall,
            @NonNull ConstraintLayout nativeAdSmall, @NonNull Guideline right) {
        this.rootView = rootView;
        this.adFrame = adFrameSmall;
        this.nativeAdLayout = nativeAdLayoutFbSmall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // left and right are shared id names with the large ad layout; searching from this
            // include's root keeps the lookup inside it.
            id = R.id.adFrameSmall;
            FrameLayout adFrameSmall = rootView.findViewById(id);
            if (adFrameSmall == null) {
                break missingId;
            }
            id = R.id.left;
            Guideline left = rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }
            id = R.id.nativeAdLayoutFbSmall;
            NativeAdLayout nativeAdLayoutFbSmall = rootView.findViewById(id);
            if (nativeAdLayoutFbSmall == null) {
                break missingId;
            }
            // Cast before right is looked up, so a root that is not a ConstraintLayout fails with
            // ClassCastException ahead of any missing-id error for right; the same object is
            // passed again below as nativeAdSmall.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.right;
            Guideline right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: frame, left guideline, ad layout, root,
            // right guideline.
            return new NativeAdSmallBinding((ConstraintLayout) rootView, adFrameSmall, left,
                    nativeAdLayoutFbSmall, root, right);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
