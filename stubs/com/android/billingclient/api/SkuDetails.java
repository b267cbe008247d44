// Stand-in for Google Play Billing's SkuDetails (not served by the registry). It parses the SKU's
// JSON (the entries of the stand-in's data/skus.json); besides the public getters it has the members
// the app's inlined launchBillingFlow uses: the package name, the JSON text and the parsed JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store details of one SKU.
 */
public class SkuDetails {
    /** The JSON text as given. */
    public final String originalJson;
    /** The parsed JSON. */
    public final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
        if (getSku().isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (getType().isEmpty()) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    /** The SKU ("productId"). */
    public String getSku() {
        return parsedJson.optString("productId");
    }

    /** The SKU type ("type"). */
    public String getType() {
        return parsedJson.optString("type");
    }

    /** The package the SKU belongs to ("packageName"), or "" when the JSON names none. */
    public final String getSkuPackageName() {
        return parsedJson.optString("packageName");
    }

    public String getTitle() {
        return parsedJson.optString("title");
    }

    public String getDescription() {
        return parsedJson.optString("description");
    }

    /** Formatted price with currency sign, e.g. "$2.99". */
    public String getPrice() {
        return parsedJson.optString("price");
    }

    public String getPriceCurrencyCode() {
        return parsedJson.optString("price_currency_code");
    }

    /** ISO 8601 period, e.g. "P3D"; "" when there is no trial. */
    public String getFreeTrialPeriod() {
        return parsedJson.optString("freeTrialPeriod");
    }

    /** "" when there is no introductory price. */
    public String getIntroductoryPrice() {
        return parsedJson.optString("introductoryPrice");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
