/*
 * Holds the search screen's views as passed in by the caller, with no inflate or bind of its own.
 * Five fields are second names for objects stored under another field, so both names always reach
 * the same view or nested binding. Whoever constructs it must supply views from one tree in the
 * constructor's argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Search screen binding: input field, empty-state text, mic and search buttons, a progress bar, two lists
 * and both native ad sizes. getRoot returns the outer ConstraintLayout, not the one passed second.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgMic;

    @NonNull
    public final NativeAdLargeBinding nativeAd;

    @NonNull
    public final NativeAdSmallBinding nativeAdSmall;

    @NonNull
    public final TextView backgroundImage;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final RecyclerView list;

    /**
     * The same object as nativeAd.
     */
    @NonNull
    public final NativeAdLargeBinding includeAdLarge;

    /**
     * The same object as nativeAdSmall.
     */
    @NonNull
    public final NativeAdSmallBinding includeAdSmall;

    /**
     * The same object as progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The same object as list.
     */
    @NonNull
    public final RecyclerView recyclerDictionary;

    /**
     * The same object as resultList.
     */
    @NonNull
    public final RecyclerView recyclerDots;

    /**
     * Several arguments share a type. Pass imgMic before imgSearch and list before
     * resultList; a swap still compiles but binds the wrong views.
     */
    public SearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adLayout,
            @NonNull TextView backgroundImage, @NonNull ConstraintLayout contentLayout,
            @NonNull EditText edtInput,
            @NonNull ImageView imgMic, @NonNull ImageView imgSearch,
            @NonNull NativeAdLargeBinding nativeAd,
            @NonNull NativeAdSmallBinding nativeAdSmall, @NonNull ProgressBar progress,
            @NonNull RecyclerView list, @NonNull RecyclerView resultList,
            @NonNull CardView searchBarLayout,
            @NonNull View view) {
        // The constructor sets every alias from the same argument as its first name, so a change
        // made through either name is visible through the other.
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.edtInput = edtInput;
        this.imgMic = imgMic;
        this.imgSearch = imgSearch;
        this.nativeAd = nativeAd;
        this.nativeAdSmall = nativeAdSmall;
        this.progress = progress;
        this.list = list;
        this.resultList = resultList;
        this.includeAdLarge = nativeAd;
        this.includeAdSmall = nativeAdSmall;
        this.progressBar = progress;
        this.recyclerDictionary = list;
        this.recyclerDots = resultList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
