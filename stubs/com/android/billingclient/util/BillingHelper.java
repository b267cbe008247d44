// Stand-in for Google Play Billing's logging and bundle helper BillingHelper (the SDK is not served by
// the registry). The app's inlined launchBillingFlow logs through it and reads the billing service's
// answer Bundle with it.
package com.android.billingclient.util;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    private static final int OK = 0;
    private static final int ERROR = 6;

    private BillingHelper() {
    }

    /** Verbose log line. */
    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    /** Warning log line. */
    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The response code in the service's answer. An answer without a code is a success; no answer
     * at all is an error.
     */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return ERROR;
        }
        if (!bundle.containsKey("RESPONSE_CODE")) {
            logVerbose(tag, "getResponseCodeFromBundle() got no response code, assuming OK");
            return OK;
        }
        return bundle.getInt("RESPONSE_CODE", ERROR);
    }

    /** The debug message in the service's answer, or "" when it has none. */
    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        if (message == null) {
            logVerbose(tag, "getDebugMessageFromBundle() got no debug message");
            return "";
        }
        return message;
    }
}
