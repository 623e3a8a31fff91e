/*
 * Runs IabBillingImpl.initialize against a fresh GlobalClass whose handler posts to the main
 * looper. Purchases are fed through the static BillingClient.heldPurchases, which is cleared
 * before every test. The tests check which full-version and no-ads flags end up set, that held
 * purchases get acknowledged, and that a message with what 1 is left queued on the handler. The
 * purchase helper is public so that other tests can stock the held purchases too.
 */
package kuma.LingoCards.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import kuma.LingoCards.Global.GlobalClass;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BillingClient;
import unnamed.BillingResult;
import unnamed.ProductIds;

@RunWith(RobolectricTestRunner.class)
public class IabBillingImplTest {
    private final IabBillingImpl billing = new IabBillingImpl();
    private GlobalClass global;

    @Before
    public void setUp() {
        BillingClient.heldPurchases.clear();
        global = newGlobal();
    }

    private static GlobalClass newGlobal() {
        GlobalClass g = new GlobalClass();
        // Gives the global a main-looper handler, which the tests inspect with hasMessages(1).
        g.handler = new Handler(Looper.getMainLooper());
        return g;
    }

    /** A held purchase not yet acknowledged, as the billing library reads it from its JSON. */
    public static Purchase purchase(String token, String productId) throws JSONException {
        // The JSON carries the token, the product id and acknowledged false; the signature
        // argument is empty.
        return new Purchase("{\"purchaseToken\":\"" + token + "\",\"productId\":\"" + productId
                + "\",\"acknowledged\":false}", "");
    }

    @Test
    public void startWithoutPurchaseRevokesFlagsOfUserNotSignedIn() {
        // All five flags start true, so the test shows that initialize clears each of them when no
        // purchase is held.
        global.setFullVersion(true);
        global.setFullTravelTalk(true);
        global.setFullKidsWord(true);
        global.setFullAlphabet(true);
        global.setModeAdNotShow(true);
        billing.initialize(RuntimeEnvironment.getApplication(), global);
        assertFalse(global.getFullVersion() || global.getFullTravelTalk() || global.getFullKidsWord()
                || global.getFullAlphabet() || global.getModeAdNotShow());
        assertTrue(global.handler.hasMessages(1));
    }

    @Test
    public void startWithFullVersionPurchaseGrantsAllAndAcknowledges() throws JSONException {
        BillingClient.heldPurchases.add(purchase("token", ProductIds.SKU_FULL_VERSION));
        billing.initialize(RuntimeEnvironment.getApplication(), global);
        assertTrue(global.getFullVersion() && global.getFullTravelTalk() && global.getFullKidsWord()
                && global.getFullAlphabet() && global.getModeAdNotShow());
        assertTrue(BillingClient.heldPurchases.get(0).isAcknowledged());
        assertTrue(global.handler.hasMessages(1));
    }

    @Test
    public void purchaseUpdateGrantsEachProductsFlag() throws JSONException {
        List<String> skus = Arrays.asList(ProductIds.SKU_FULL_VERSION, ProductIds.SKU_TRAVEL_TALK,
                ProductIds.SKU_KIDS_WORD, ProductIds.SKU_ALPHABET);
        List<Predicate<GlobalClass>> flags = Arrays.asList(GlobalClass::getFullVersion,
                GlobalClass::getFullTravelTalk, GlobalClass::getFullKidsWord, GlobalClass::getFullAlphabet);
        for (int i = 0; i < skus.size(); i++) {
            GlobalClass g = newGlobal();
            billing.initialize(RuntimeEnvironment.getApplication(), g);
            // Response code 0 is the billing library's success code, sent with one purchase per
            // pass; each pass uses a new global, so flags granted for an earlier product can't
            // make the check pass.
            billing.onPurchasesUpdated(new BillingResult(0, ""), Arrays.asList(purchase("t" + i, skus.get(i))));
            // The assertion message names the product whose flags failed.
            assertTrue(skus.get(i), flags.get(i).test(g) && g.getModeAdNotShow() && g.handler.hasMessages(1));
        }
    }
}
