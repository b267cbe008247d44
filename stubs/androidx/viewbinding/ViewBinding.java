// Stand-in for androidx.viewbinding.ViewBinding (the androidx.viewbinding:viewbinding artifact is not
// served by the registry): the interface every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
