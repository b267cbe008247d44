// Stand-in for Play Core's provider of the AppUpdateManager inside the app-update component (Play Core
// is not served by the registry): zza() gives the component's one manager.
package e.b.b.d.a.a;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateManagerProvider {
    private final Context context;
    private AppUpdateManager manager;

    AppUpdateManagerProvider(Context context) {
        this.context = context;
    }

    public synchronized AppUpdateManager zza() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
