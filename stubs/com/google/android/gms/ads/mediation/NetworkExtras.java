// Stand-in for Google Mobile Ads' NetworkExtras (the Mobile Ads SDK is not served by the registry):
// the marker of an ad network's request extras.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
