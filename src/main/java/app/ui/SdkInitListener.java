/*
 * AppLovin SDK initialization listener that ignores the completion callback, with one shared
 * INSTANCE that can be passed wherever a listener is needed.
 */
package app.ui;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
