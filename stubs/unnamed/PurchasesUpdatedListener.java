// Stand-in for the billing library's PurchasesUpdatedListener: hears the outcome of a purchase flow.
package unnamed;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
