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
 * Search screen binding: input field, title, back and action buttons, a progress bar, two lists
 * and both native ad sizes. getRoot returns the outer ConstraintLayout, not the one passed second.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final NativeAdLargeBinding nativeAd;

    @NonNull
    public final NativeAdSmallBinding nativeAdSmall;

    @NonNull
    public final TextView title;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final NativeAdLargeBinding includeAdLarge;

    @NonNull
    public final NativeAdSmallBinding includeAdSmall;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerDictionary;

    @NonNull
    public final RecyclerView recyclerDots;

    /**
     * Several arguments share a type. Pass backButton before actionButton and list before
     * resultList; a swap still compiles but binds the wrong views.
     */
    public SearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout linearLayout,
            @NonNull TextView title, @NonNull ConstraintLayout searchBox,
            @NonNull EditText searchInput,
            @NonNull ImageView backButton, @NonNull ImageView actionButton,
            @NonNull NativeAdLargeBinding nativeAd,
            @NonNull NativeAdSmallBinding nativeAdSmall, @NonNull ProgressBar progress,
            @NonNull RecyclerView list, @NonNull RecyclerView resultList,
            @NonNull CardView card,
            @NonNull View space) {
        this.rootView = rootView;
        this.title = title;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.actionButton = actionButton;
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
