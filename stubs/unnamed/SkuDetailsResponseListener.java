// Stand-in for the billing library's SkuDetailsResponseListener: hears the answer to a product query.
package unnamed;

import com.android.billingclient.api.SkuDetails;
import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
