/*
 * Groups a ConstraintLayout root, a RecyclerView and a nested LanguageBarAltBinding that the
 * caller supplies. It has no inflate or bind of its own, so whoever constructs it must pass views
 * taken from one tree. getRoot returns the root given to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FooterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LanguageBarAltBinding footer;

    @NonNull
    public final RecyclerView list;

    public FooterListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttons,
            @NonNull RecyclerView list, @NonNull LanguageBarAltBinding footer,
            @NonNull View handle) {
        this.rootView = rootView;
        this.list = list;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
