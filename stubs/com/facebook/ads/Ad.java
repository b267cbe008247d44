// Stand-in for Facebook Audience Network's Ad (the Audience Network SDK is not served by the
// registry): what every ad is; the listeners receive the ad they report on.
package com.facebook.ads;

public interface Ad {
}
