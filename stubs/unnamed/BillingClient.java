// Stand-in for the billing library's BillingClient, with a local store that answers unpaid: the
// connection succeeds, the purchase and product queries answer with what the store holds (nothing
// unless a caller adds to heldPurchases / heldSkuDetails), and launchBillingFlow buys nothing.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final List<Purchase> heldPurchases = new ArrayList<Purchase>();
    public static final List<SkuDetails> heldSkuDetails = new ArrayList<SkuDetails>();

    private static final String IN_APP = "inapp";
    private static final BillingResult OK = new BillingResult(0, "");

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<Purchase>();
        if (IN_APP.equals(params.productType)) {
            found.addAll(heldPurchases);
        }
        responseListener.onQueryPurchasesResponse(OK, found);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<SkuDetails>();
        for (SkuDetails s : heldSkuDetails) {
            if (IN_APP.equals(params.type) && params.skus.contains(s.getSku())) {
                found.add(s);
            }
        }
        responseListener.onSkuDetailsResponse(OK, found);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (int i = 0; i < heldPurchases.size(); i++) {
            Purchase p = heldPurchases.get(i);
            if (p.getPurchaseToken().equals(params.purchaseToken)) {
                heldPurchases.set(i, acknowledged(p));
                responseListener.onAcknowledgePurchaseResponse(OK);
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(8, "Item not owned"));
    }

    /** A purchase is read from its JSON, so the acknowledged one is a copy with that field set. */
    private static Purchase acknowledged(Purchase p) {
        try {
            return new Purchase(new JSONObject(p.getOriginalJson()).put("acknowledged", true).toString(), p.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Buys nothing: answers, and tells the purchases listener, that the product can't be bought here. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = params.skuDetails != null && heldSkuDetails.contains(params.skuDetails)
                ? new BillingResult(3, "Billing is unavailable here")
                : new BillingResult(4, "Item unavailable");
        listener.onPurchasesUpdated(result, null);
        return result;
    }
}
