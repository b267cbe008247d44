package app.update;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import e.b.b.d.a.a.d_2;
import e.b.b.d.a.a.i_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the Play Core update manager for one activity. Update-flow results reach that activity
 * under requestCode 111.
 */
public final class InAppUpdateManager {
    public final Activity activity;
    public AppUpdateManager appUpdateManager;
    public final int requestCode;
    public final String tag;

    public InAppUpdateManager(Activity activity2) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Context context = activity2;
        this.activity = activity2;
        this.tag = "MyInAppUpdate";
        this.requestCode = 111;
        d_2 component;
        // Lazily creates the shared update component once
        synchronized (e.b.b.c.a.class) {
            // The component is created once per process, and every instance takes its manager from
            // it.
            if (e.b.b.c.a.a_4 == null) {
                Context applicationContext;
                // Falls back to the activity itself when it has no application context.
                i_2 module = new i_2((applicationContext = activity2.getApplicationContext()) != null ? applicationContext
                        : context);
                e.b.b.c.a.k1(module, i_2.class);
                e.b.b.c.a.a_4 = new d_2(module);
            }
            component = e.b.b.c.a.a_4;
        }
        this.appUpdateManager = component.f.zza();
    }
}
