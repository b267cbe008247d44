// Stand-in for Play Core's app-update module under the shrunk name e.b.b.d.a.a.i_2 (Play Core is not
// served by the registry): it holds the context the app-update component is built from.
package e.b.b.d.a.a;

import android.content.Context;

public final class i_2 {
    final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
