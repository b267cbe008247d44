/*
 * Pairs a ConstraintLayout root with a RecyclerView that the caller finds and passes in; getRoot
 * returns the root. There is no inflate or bind, so the constructor is the only way to build it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    public ListBinding(@NonNull ConstraintLayout rootView,
                        @NonNull RecyclerView list, @NonNull View handle) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
