// Stand-in for the billing library's BillingClientStateListener: hears how the store connection went.
package unnamed;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
