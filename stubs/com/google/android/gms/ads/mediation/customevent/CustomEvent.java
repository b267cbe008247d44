// Stand-in for Google Mobile Ads' CustomEvent (the Mobile Ads SDK is not served by the registry). The
// app names it only as a class bound (Class<? extends CustomEvent>).
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
