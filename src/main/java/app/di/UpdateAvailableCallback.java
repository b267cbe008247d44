package app.di;

import android.util.Log;

import g.n;
import g.s.b.l;
import g.s.c.j_2;
import g.s.c.k;

/**
 * Gets the result of the update check started in MainActivity2.onResume and only logs it.
 */
public final class UpdateAvailableCallback extends k implements l {

    public static final UpdateAvailableCallback instance = new UpdateAvailableCallback();

    public UpdateAvailableCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object updateAvailable) {
        // The cast throws if a non-Boolean arrives; the method always returns n.a.
        if (j_2.a((Boolean) updateAvailable, Boolean.TRUE)) {
            Log.e("TAG", "Update available");
        }
        return n.a;
    }
}
