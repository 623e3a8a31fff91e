// Stand-in for the billing library's PurchasesResponseListener: hears the answer to a purchase query.
package unnamed;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
