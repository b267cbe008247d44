// Stand-in for Google Play Billing's ProxyBillingActivity (not served by the registry). The app
// starts it with a BUY_INTENT only after an OK buy-intent answer, which the stand-in never gives; it
// exists so that the app's code and manifest can name it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
