// Stand-in for Google Play Billing's PurchasesUpdatedListener under its shrunk name e.a.a.a.g_2 (the
// SDK is not served by the registry). The client's receiver (c_2.d.b.a_4) implements it and hands
// every call on to the app's public PurchasesUpdatedListener.
package e.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    /**
     * Receives the result of a purchase flow or a purchase update; purchases may be null.
     */
    void a(f_2 result, List<Purchase> purchases);
}
