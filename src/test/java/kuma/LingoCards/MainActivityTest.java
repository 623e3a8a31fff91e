/*
 * Drives MainActivity under Robolectric, created fresh before each test, through its language
 * menus, icon sizing, store state and purchase guard. Menu tests send synthetic touches through
 * touch, which also drains the main looper so that posted work runs before the assertions. Some
 * tests change static state, namely the source language read from GlobalClass and
 * BillingClient.heldPurchases. The store test clears the held purchases in a finally block so that
 * later tests start with none.
 */
package kuma.LingoCards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONException;

import kuma.LingoCards.Global.GlobalClass;
import kuma.LingoCards.Japanese.R;
import kuma.LingoCards.Utils.IabBillingImplTest;
import kuma.LingoCards.Utils.MathQuestion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.BillingClient;
import unnamed.LanguageMenu;
import unnamed.ProductIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void coreIconOfMissingAppOpensStorePage() {
        // No launcher activity is registered for the Spanish app, so the click should open its
        // store page and leave this activity running.
        activity.coreMenu.spanishIcon.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=kuma.lingocards.spanish", intent.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void coreIconOfInstalledAppLaunchesItAndFinishes() {
        // Registering an activity with a MAIN/LAUNCHER filter under the Korean package makes that
        // app look installed to the package manager.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName korean = new ComponentName("kuma.lingocards.korean", "kuma.lingocards.korean.Start");
        packages.addActivityIfNotPresent(korean);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(korean, launcher);

        activity.coreMenu.koreanIcon.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(korean, intent.getComponent());
        assertTrue(intent.getBooleanExtra("Launch_Already", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runningAppsOwnIconIsOnlyHighlighted() {
        ImageView own = activity.coreMenu.japaneseIcon;
        assertFalse(own.hasOnClickListeners());
        assertEquals(new PorterDuffColorFilter(Color.rgb(255, 128, 128), PorterDuff.Mode.SRC_IN), own.getColorFilter());
    }

    @Test
    public void tapOnRegionIconChoosesSourceLanguage() {
        ImageView korean = activity.regionMenu.koreanIcon;
        touch(korean, MotionEvent.ACTION_DOWN);
        assertEquals("Touched: ko", activity.touchedLanguageText.getText().toString());
        touch(korean, MotionEvent.ACTION_UP);
        assertEquals("", activity.touchedLanguageText.getText().toString());
        assertEquals("ko", GlobalClass.languageSourceCode());
        assertEquals("Source language: ko", activity.sourceLanguageText.getText().toString());
        assertSame(korean, activity.regionMenu.selectedIcon);
        assertEquals("Korean", shadowOf(activity.speech.tts).getLastSpokenText());

        // A second press on the already selected icon is not handled and leaves the touched text
        // empty.
        assertFalse(touch(korean, MotionEvent.ACTION_DOWN));
        assertEquals("", activity.touchedLanguageText.getText().toString());
    }

    @Test
    public void tapInAMenuWithoutTheCurrentLanguageChoosesIt() {
        // A second menu bound to the region menu's Latin and Esperanto views and set up with this
        // app's package name is enough to select a language, without going through the activity's
        // own menus.
        LanguageMenu latinMenu = new LanguageMenu(activity.handler);
        latinMenu.bindLatinIcons(activity.regionMenu.latinIcon, activity.regionMenu.esperantoIcon);
        latinMenu.resizeLatinIcons(100);
        latinMenu.loadLatinBuildingImages(activity.getAssets());
        latinMenu.setupLatinLanguageButtons(activity.getPackageName(), activity);
        touch(latinMenu.esperantoIcon, MotionEvent.ACTION_DOWN);
        touch(latinMenu.esperantoIcon, MotionEvent.ACTION_UP);
        assertEquals("eo", GlobalClass.languageSourceCode());
        assertSame(latinMenu.esperantoIcon, latinMenu.selectedIcon);
    }

    @Test
    public void touchThatMovesSelectsNothing() {
        ImageView thai = activity.regionMenu.thaiIcon;
        touch(thai, MotionEvent.ACTION_DOWN);
        // A move between down and up cancels the tap: the touched text clears, and the source
        // language is still ja after the up.
        touch(thai, MotionEvent.ACTION_MOVE);
        assertEquals("", activity.touchedLanguageText.getText().toString());
        touch(thai, MotionEvent.ACTION_UP);
        assertEquals("ja", GlobalClass.languageSourceCode());
        assertEquals("Source language: ja", activity.sourceLanguageText.getText().toString());
    }

    @Test
    public void resizeGivesTheFiguresOfTheComments() {
        // For a base of 300, German comes out 300×289 and English 100×307; resizing to 301 leaves
        // English at 100×307, so some sizes don't follow the base.
        activity.coreMenu.resizeCoreIcons(300);
        assertSize(activity.coreMenu.germanParams, 300, 289);
        assertSize(activity.coreMenu.englishParams, 100, 307);
        assertSize(activity.coreMenu.traditionalChineseParams, 180, 622);
        assertSize(activity.coreMenu.turkishParams, 360, 360);
        assertSize(activity.coreMenu.dutchParams, 225, 256);
        assertSize(activity.coreMenu.swedishParams, 92, 328);
        activity.coreMenu.resizeCoreIcons(301);
        assertSize(activity.coreMenu.englishParams, 100, 307);

        activity.regionMenu.resizeAsianIcons(300);
        assertSize(activity.regionMenu.traditionalChineseParams, 180, 622);
        assertSize(activity.regionMenu.vietnameseParams, 240, 374);
        activity.regionMenu.resizeEasternEuropeanIcons(300);
        assertSize(activity.regionMenu.russianParams, 300, 339);
        assertSize(activity.regionMenu.albanianParams, 125, 410);
        activity.regionMenu.resizeNordicIcons(300);
        assertSize(activity.regionMenu.swedishParams, 109, 389);
        assertSize(activity.regionMenu.latvianParams, 210, 413);
        activity.regionMenu.resizeMiddleEastAfricaIcons(300);
        assertSize(activity.regionMenu.tamilParams, 100, 412);
        activity.regionMenu.resizeWesternIcons(300);
        assertSize(activity.regionMenu.frenchParams, 240, 379);
        assertSize(activity.regionMenu.englishAmericanParams, 150, 439);
        assertSize(activity.regionMenu.catalanParams, 240, 388);
        assertSize(activity.regionMenu.dutchParams, 240, 273);
    }

    @Test
    public void startShowsThePurchaseStateOfTheStore() throws JSONException {
        assertEquals("Free version", activity.purchaseStateText.getText().toString());
        // Purchases held here are what the billing client reports when the rebuilt activity
        // starts; idling the looper lets posted work run before the text is checked.
        BillingClient.heldPurchases.add(IabBillingImplTest.purchase("token", ProductIds.SKU_FULL_VERSION));
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Full version", activity.purchaseStateText.getText().toString());
        } finally {
            BillingClient.heldPurchases.clear();
        }
    }

    @Test
    public void parentalQuestionGuardsThePurchase() {
        // Both an empty answer and a wrong number replace the question and leave the store answer
        // empty; only the right answer reaches the store, which reports Item unavailable in this
        // test.
        for (String wrong : new String[] {"", activity.mathQuestion.getAnswer() + "1"}) {
            MathQuestion asked = activity.mathQuestion;
            activity.mathAnswer.setText(wrong);
            activity.findViewById(R.id.buy).performClick();
            assertNotSame(asked, activity.mathQuestion);
            assertEquals("", activity.storeAnswerText.getText().toString());
        }
        assertTrue(activity.mathQuestionText.getText().toString().endsWith(activity.mathQuestion.getQuestionText()));
        activity.mathAnswer.setText(activity.mathQuestion.getAnswer());
        activity.findViewById(R.id.buy).performClick();
        assertEquals("Item unavailable", activity.storeAnswerText.getText().toString());
    }

    private static boolean touch(ImageView icon, int action) {
        // A single-pointer event at (1, 1) with times of 0; the return value says whether the icon
        // handled it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        boolean handled = icon.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /**
     * Compares layout params in pixels, as set by the resize calls.
     */
    private static void assertSize(ViewGroup.LayoutParams params, int width, int height) {
        assertEquals(width, params.width);
        assertEquals(height, params.height);
    }
}
