/*
 * A chainable builder that gathers mediation and custom event extras into one AdRequestExtras and
 * also holds one string. Each setter returns the same instance, and the two static accessors read
 * that gathered state back out.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import bundled.sdk.common.services.internal.ads.AdRequestExtras;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

public final class zzc {
    private final AdRequestExtras zza;
    private String zzb;

    public zzc() {
        this.zza = new AdRequestExtras();
    }

    public final zzc zzc(Class<? extends CustomEvent> cls, Bundle bundle) {
        this.zza.addCustomEventExtras(cls, bundle);
        return this;
    }

    public final zzc zza(NetworkExtras extras) {
        this.zza.addNetworkExtras(extras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> cls, Bundle bundle) {
        // Stores the bundle in the extras bundle keyed by the adapter's full class name, so a
        // second call with the same class replaces the first.
        this.zza.extras.putBundle(cls.getName(), bundle);
        return this;
    }

    public final zzc zzd(String str) {
        this.zzb = str;
        return this;
    }

    public static String zze(zzc request) {
        return request.zzb;
    }

    public static AdRequestExtras zzf(zzc request) {
        return request.zza;
    }
}
