// Stand-in for Google Play Billing's SkuDetails (not served by the registry). It parses the SKU's
// JSON (the entries of the stand-in's data/skus.json); besides the public getters it has the shrunk
// members the app's inlined launchBillingFlow uses: c() sku, d() type, e() package name, a the JSON
// text, b the parsed JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store details of one SKU.
 */
public class SkuDetails {
    /** The JSON text as given. */
    public final String a;
    /** The parsed JSON. */
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.a = jsonSkuDetails;
        this.b = new JSONObject(jsonSkuDetails);
        if (c().isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (d().isEmpty()) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    /** The SKU ("productId"). */
    public final String c() {
        return b.optString("productId");
    }

    /** The SKU type ("type"). */
    public final String d() {
        return b.optString("type");
    }

    /** The package the SKU belongs to ("packageName"), or "" when the JSON names none. */
    public final String e() {
        return b.optString("packageName");
    }

    public String getSku() {
        return c();
    }

    public String getType() {
        return d();
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getDescription() {
        return b.optString("description");
    }

    /** Formatted price with currency sign, e.g. "$2.99". */
    public String getPrice() {
        return b.optString("price");
    }

    public String getPriceCurrencyCode() {
        return b.optString("price_currency_code");
    }

    /** ISO 8601 period, e.g. "P3D"; "" when there is no trial. */
    public String getFreeTrialPeriod() {
        return b.optString("freeTrialPeriod");
    }

    /** "" when there is no introductory price. */
    public String getIntroductoryPrice() {
        return b.optString("introductoryPrice");
    }

    public String getOriginalJson() {
        return a;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
