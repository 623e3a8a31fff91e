// Stand-in for the billing library's Purchase: the bought product ids, the purchase token and whether
// the purchase has been acknowledged.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String purchaseToken;
    private final List<String> productIds;
    private boolean acknowledged;

    public Purchase(String purchaseToken, String... productIds) {
        this.purchaseToken = purchaseToken;
        this.productIds = Arrays.asList(productIds);
    }

    /** The product ids of this purchase. */
    public List<String> e() {
        return productIds;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void acknowledge() {
        acknowledged = true;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
