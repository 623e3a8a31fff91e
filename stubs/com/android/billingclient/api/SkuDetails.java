// Stand-in for the billing library's SkuDetails: a product id and its price.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /** The price text of the product. */
    public String b() {
        return price;
    }
}
