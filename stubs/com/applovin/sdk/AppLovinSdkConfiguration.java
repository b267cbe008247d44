// Stand-in for AppLovin's AppLovinSdkConfiguration (the AppLovin SDK is not served by the registry):
// what initialization reports; the stand-in's has no settings.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public AppLovinSdkConfiguration() {
    }
}
