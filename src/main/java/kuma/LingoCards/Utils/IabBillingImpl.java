/*
 * Connects to the billing service and keeps the unlock flags and ad mode in GlobalClass in step
 * with the products the user owns. initialize must run first. It builds the client with this
 * object as the purchase listener. Once setup reports code 0, it queries product details into
 * skuDetails and skuPrices and queries owned in-app purchases. Owned purchases and new purchases
 * both pass through acknowledgePurchase before their product IDs set or clear flags on
 * globalState. Message 1 is then sent to globalState.handler to signal the change.
 */
package kuma.LingoCards.Utils;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kuma.LingoCards.Global.GlobalClass;

import unnamed.BillingClient;
import unnamed.PurchasesResponseListener;
import unnamed.AcknowledgePurchaseParams;
import unnamed.BillingClientStateListener;
import unnamed.PurchasesUpdatedListener;
import unnamed.AcknowledgePurchaseResponseListener;
import unnamed.BillingFlowParams;
import unnamed.BillingResult;
import unnamed.QueryPurchasesParams;
import unnamed.ProductIds;
import unnamed.SkuDetailsParams;
import unnamed.SkuDetailsResponseListener;

public class IabBillingImpl
        implements PurchasesUpdatedListener {

    /**
     * Product IDs sent in the details query, filled by setupInitSkus.
     */
    public List<String> skuIds = new ArrayList<String>();

    /**
     * Null until initialize runs, so acknowledgePurchase and launchBillingFlow need initialize to
     * have been called first.
     */
    public BillingClient billingClient;
    public GlobalClass globalState;

    /**
     * Keyed by product ID and filled asynchronously by SkuDetailsResponseListenerImpl. The map
     * stays empty until that response arrives, and a repeated ID overwrites the earlier entry.
     */
    public Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
    public Map<String, String> skuPrices = new HashMap<String, String>();

    /**
     * Reconciles owned in-app purchases with the unlock flags. It grants flags for owned products
     * and clears flags for products not owned, but clears them only when the user is not signed
     * in.
     */
    public class PurchasesResponseListenerImpl implements PurchasesResponseListener
    {
        @Override
        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases)
        {
            if(billingResult.getResponseCode() == 0)
            {
                // 0 means no change, 1 means something was granted and 2 means something was
                // cleared. Each later check that changes a flag overwrites this value, so the last
                // of the four checks that acts decides the ad mode.
                int update = 0;

                System.out.println("Check the Purchase Situation");

                List<String> skus = new ArrayList<String>();

                // Every purchase is passed to acknowledgePurchase first. All product IDs are
                // gathered into one list, so each containment check below sees every purchase.
                for(Purchase p : purchases)
                {
                    acknowledgePurchase(p);
                    List<String> sk = p.getProducts();
                    skus.addAll(sk);
                }

                // Owning the full version grants all three content flags as well. If the full
                // version flag is already set, update is raised only when one of those flags was
                // missing.
                if(skus.contains(ProductIds.SKU_FULL_VERSION) == true) {

                    if (globalState.getFullVersion() == true) {
                        if (globalState.getFullTravelTalk() == false || globalState.getFullKidsWord() == false || globalState.getFullAlphabet() == false)
                        {
                            globalState.setFullAlphabet(true);
                            globalState.setFullTravelTalk(true);
                            globalState.setFullKidsWord(true);
                            update = 1;
                        }
                    }
                    else
                    {
                        globalState.setFullVersion(true);
                        globalState.setFullAlphabet(true);
                        globalState.setFullTravelTalk(true);
                        globalState.setFullKidsWord(true);
                        update = 1;
                    }
                }
                else
                {
                    // Example: the user is not signed in and the full version flag is true, but
                    // the product is not owned. The flag is cleared here, and because fullVersion
                    // is now false, the three checks below clear every content flag whose product
                    // is not owned.
                    if(globalState.getFullVersion() == true && globalState.getSignIn() == false)
                    {
                        globalState.setFullVersion(false);
                        update = 2;
                    }
                }

                // Owning this product sets the flag and update 1 whenever the full version flag is
                // off, even if this flag was already true.
                if(skus.contains(ProductIds.SKU_TRAVEL_TALK) == true) {
                    if (globalState.getFullVersion() == false) {
                        globalState.setFullTravelTalk(true);
                        update = 1;
                    }
                }
                else
                {
                    if (globalState.getFullTravelTalk() == true && globalState.getFullVersion() == false && globalState.getSignIn() == false)
                    {
                        globalState.setFullTravelTalk(false);
                        update = 2;
                    }
                }

                if(skus.contains(ProductIds.SKU_KIDS_WORD) == true) {
                    if (globalState.getFullKidsWord() == false) {
                        globalState.setFullKidsWord(true);
                        update = 1;
                    }
                }
                else
                {
                    if(globalState.getFullKidsWord() == true && globalState.getFullVersion() == false && globalState.getSignIn() == false)
                    {
                        globalState.setFullKidsWord(false);
                        update = 2;
                    }
                }

                if(skus.contains(ProductIds.SKU_ALPHABET) == true) {
                    if (globalState.getFullAlphabet() == false) {
                        globalState.setFullAlphabet(true);
                        update = 1;
                    }
                }
                else
                {
                    if(globalState.getFullAlphabet() == true && globalState.getFullVersion() == false && globalState.getSignIn() == false)
                    {
                        globalState.setFullAlphabet(false);
                        update = 2;
                    }
                }

                // Case 1 hides ads and case 2 shows them, and both send message 1 to the handler.
                // Update 0 leaves the ad mode and handler untouched.
                switch(update)
                {
                    case 1:
                        globalState.setModeAdNotShow(true);
                        globalState.handler.sendEmptyMessage(1);
                        break;
                    case 2:
                        globalState.setModeAdNotShow(false);
                        globalState.handler.sendEmptyMessage(1);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public class SkuDetailsResponseListenerImpl
            implements SkuDetailsResponseListener {

        @Override
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
        {
            // On code 0, caches each product's details and display price under its product ID for
            // getSkuDetails and getSkuPrices.
            if(billingResult.getResponseCode() == 0)
            {
                System.out.println("Check the Purchase Situation");

                for(SkuDetails s : skuDetailsList) {
                    skuDetails.put(s.getSku(), s);
                    skuPrices.put(s.getSku(), s.getPrice());
                }
            }
        }
    }

    public class PurchaseHistoryResponseListenerImpl
    {
    }

    public class AcknowledgePurchaseResponseListenerImpl implements AcknowledgePurchaseResponseListener
    {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult)
        {
        }
    }

    /**
     * Returns the live map, so entries can appear after this call once the details query answers.
     */
    public Map<String, SkuDetails> getSkuDetails()
    {
        return skuDetails;
    }

    public Map<String,String> getSkuPrices()
    {
        return skuPrices;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
    {
        // Called by the client with purchase updates; results with a nonzero code change nothing.
        if(billingResult.getResponseCode() == 0)
        {
            int update = 0;

            List<String> skus = new ArrayList<String>();

            // A success result can still carry a null list, and then no flags change.
            if(purchases == null)
                return;

            for(Purchase p : purchases)
            {
                acknowledgePurchase(p);
                List<String> sk = p.getProducts();
                skus.addAll(sk);
            }


            // Only the first match in this order is applied: remove_id, full version, travel talk,
            // kids word, alphabet. For example, a list holding both travel talk and alphabet sets
            // only the travel talk flag. The remove_id branch hides ads but leaves update at 0, so
            // no handler message is sent.
            if(skus.contains("remove_id") == true)
            {
                globalState.setModeAdNotShow(true);
            }
            else if(skus.contains(ProductIds.SKU_FULL_VERSION) == true) {

                globalState.setFullVersion(true);
                globalState.setFullTravelTalk(true);
                globalState.setFullKidsWord(true);
                globalState.setFullAlphabet(true);
                globalState.setModeAdNotShow(true);


                update = 1;
            }
            else if(skus.contains(ProductIds.SKU_TRAVEL_TALK) == true)
            {
                globalState.setFullTravelTalk(true);
                globalState.setModeAdNotShow(true);
                update = 1;
            }
            else if(skus.contains(ProductIds.SKU_KIDS_WORD) == true)
            {
                globalState.setFullKidsWord(true);
                globalState.setModeAdNotShow(true);
                update = 1;
            }
            else if(skus.contains(ProductIds.SKU_ALPHABET) == true)
            {
                globalState.setFullAlphabet(true);
                globalState.setModeAdNotShow(true);
                update = 1;
            }
            else
            {
                // No listed product matched, so this returns without touching flags or the
                // handler.
                System.out.println("Else");
                return;
            }


            if(update ==1)
            {
                globalState.handler.sendEmptyMessage(1);
            }
        }
    }


    public void acknowledgePurchase(Purchase p)
    {
        // Only purchases in the PURCHASED state that are not yet acknowledged get an acknowledge
        // request. Pending purchases, which enablePendingPurchases allows, are skipped here.
        if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            if (p.isAcknowledged() == false) {
                AcknowledgePurchaseParams params =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(p.getPurchaseToken())
                                .build();
                AcknowledgePurchaseResponseListenerImpl listener = new AcknowledgePurchaseResponseListenerImpl();
                billingClient.acknowledgePurchase(params, listener);
            }
        }
    }

    public void initialize(Context context, GlobalClass globalState) {
        this.globalState = globalState;
        // Registering this object as the listener routes purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Both queries run only after setup returns code 0. On any other code, or on
                // disconnect, nothing is queried.
                if (billingResult.getResponseCode() == 0) {
                    // The BillingClient is ready. You can query purchases here.
                    setupInitSkus();
                    PurchasesResponseListenerImpl listener = new PurchasesResponseListenerImpl();
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), listener);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Passes straight to the client, so initialize must have run or billingClient is null.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return billingClient.launchBillingFlow(activity, params);
    }

    /**
     * Adds the five product IDs, SKU_EXTRA included, and asks for their in-app details. The answer
     * arrives later in SkuDetailsResponseListenerImpl.
     */
    private void setupInitSkus()
    {
        skuIds.add(ProductIds.SKU_FULL_VERSION);
        skuIds.add(ProductIds.SKU_KIDS_WORD);
        skuIds.add(ProductIds.SKU_ALPHABET);
        skuIds.add(ProductIds.SKU_TRAVEL_TALK);
        skuIds.add(ProductIds.SKU_EXTRA);

        SkuDetailsParams.Builder purchaseParam;
        purchaseParam = SkuDetailsParams.newBuilder();
        purchaseParam.setSkusList(skuIds).setType("inapp");

        SkuDetailsResponseListenerImpl detailListener = new SkuDetailsResponseListenerImpl();
        billingClient.querySkuDetailsAsync(purchaseParam.build(), detailListener);

    }


}
