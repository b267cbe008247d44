// Stand-in for the Mobile Ads SDK's internal holder of an ad request's extras, under the renamed
// name bundled.sdk.common.services.internal.ads.AdRequestExtras (the SDK is not served by the
// registry). The committed builder copy com.google.android.gms.ads.search.zzc fills it.
package bundled.sdk.common.services.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public final class AdRequestExtras {
    /** Extras of mediation adapters, each under its adapter's class name. */
    public final Bundle extras = new Bundle();
    private final Bundle customEventExtras = new Bundle();
    private final Map<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();

    /** Keeps the bundle under the custom event's class name, replacing an earlier one. */
    public void addCustomEventExtras(Class<? extends CustomEvent> customEventClass, Bundle bundle) {
        customEventExtras.putBundle(customEventClass.getName(), bundle);
    }

    /** Keeps the extras under their own class, replacing earlier extras of that class. */
    public void addNetworkExtras(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }
}
