// Stand-in for the billing library's AcknowledgePurchaseResponseListener: hears whether an acknowledgement went through.
package unnamed;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
