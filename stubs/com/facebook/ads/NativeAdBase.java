// Stand-in for Facebook Audience Network's NativeAdBase (the Audience Network SDK is not served by the
// registry): the base of native ads, as AdOptionsView takes it.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    NativeAdBase() {
    }
}
