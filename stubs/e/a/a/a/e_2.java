// Stand-in for Google Play Billing's BillingFlowParams under its shrunk name e.a.a.a.e_2 (the SDK is
// not served by the registry). The app's inlined launchBillingFlow fills and reads its fields.
package e.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * The options of one purchase flow.
 */
public final class e_2 {
    /** Whether extra options travel with the buy intent (set when the SKU names a package). */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** SKU to replace. */
    public String c;
    /** Purchase token of the SKU to replace. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    /** Proration mode; 0 is unset. */
    public int f;
    /** The SKUs to buy; the first is the main item. */
    public ArrayList<SkuDetails> g;
    /** Whether the flow is for a VR device. */
    public boolean h;

    public e_2() {
    }
}
