// Stand-in for Play Core's app-update component under the shrunk name e.b.b.d.a.a.d_2 (Play Core is
// not served by the registry): f provides the AppUpdateManager (f.zza()).
package e.b.b.d.a.a;

public final class d_2 {
    public final AppUpdateManagerProvider f;

    public d_2(i_2 module) {
        this.f = new AppUpdateManagerProvider(module.context);
    }
}
