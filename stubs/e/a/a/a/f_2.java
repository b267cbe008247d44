// Stand-in for Google Play Billing's BillingResult under its shrunk name e.a.a.a.f_2 (the SDK is not
// served by the registry). The app's inlined billing code reads and writes its two fields directly;
// com.android.billingclient.api.BillingResult extends it.
package e.a.a.a;

/**
 * A billing answer: a response code and a debug message.
 */
public class f_2 {
    /** Response code; 0 is OK. */
    public int a;
    /** Debug message, meant for logs. */
    public String b;

    public f_2() {
    }
}
