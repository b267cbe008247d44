package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Screen binding with a list, two images, a language bar header and a large native ad slot. The
 * header and ad are nested bindings, so their views are reached through them.
 */
public final class RecyclerImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final NativeAdLargeBinding nativeAd;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LanguageBarBinding header;

    /**
     * Argument order differs from field order: both images come before the ad, then the list, then
     * the header.
     */
    public RecyclerImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout can,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull NativeAdLargeBinding nativeAd,
            @NonNull RecyclerView recyclerView, @NonNull LanguageBarBinding header,
            @NonNull View take) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.nativeAd = nativeAd;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
