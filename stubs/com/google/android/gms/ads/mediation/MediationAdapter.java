// Stand-in for Google Mobile Ads' MediationAdapter (the Mobile Ads SDK is not served by the
// registry). The app names it only as a class bound (Class<? extends MediationAdapter>).
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
