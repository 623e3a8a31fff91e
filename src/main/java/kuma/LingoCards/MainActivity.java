/*
 * Runs the start screen: it builds rows of language icons at runtime, shows the source language
 * and purchase state, and puts the full-version purchase behind a math question. The core row has
 * its own LanguageMenu and the region rows share a second one. Each row is bound, resized to an
 * equal share of the screen width, given its images and given its buttons, in that order. The
 * menus and the application object report back through the main-thread handler, which updates the
 * texts and speaks the chosen language's name.
 */
package kuma.LingoCards;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import kuma.LingoCards.Global.GlobalClass;
import kuma.LingoCards.Japanese.R;
import kuma.LingoCards.Utils.IabBillingImpl;
import kuma.LingoCards.Utils.MathQuestion;
import kuma.LingoCards.Utils.TextToSpeechManager;
import unnamed.BillingFlowParams;
import unnamed.BillingResult;
import unnamed.LanguageMenu;
import unnamed.ProductIds;

/**
 * The start: the core row of language apps, the region rows that choose the source language, the
 * purchase state with the full version behind a parental question, and speech.
 */
public class MainActivity extends Activity {

    public LanguageMenu coreMenu;
    public LanguageMenu regionMenu;
    public TextView sourceLanguageText;
    public TextView touchedLanguageText;
    public TextView purchaseStateText;
    public TextView mathQuestionText;
    public EditText mathAnswer;
    public TextView storeAnswerText;
    /**
     * askNewQuestion replaces this at start and after each wrong answer, and
     * buyAfterParentalQuestion checks the typed answer against it.
     */
    public MathQuestion mathQuestion;
    public IabBillingImpl billing;
    public TextToSpeechManager speech;
    public GlobalClass globalState;

    /**
     * Bound to the main looper, so a message sent from any thread updates the views on the UI
     * thread. The same object goes to both menus and to the application object.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Read before the switch for every message. A missing key gives null, and only cases 3
            // and 4 use the value.
            String languageCode = message.getData().getString("selectLanguageCode");
            // 1 redraws the purchase state, 3 makes the message's code the source language, 4
            // shows the touched language and 5 clears it. Any other value does nothing.
            switch (message.what) {
                case 1:
                    showPurchaseState();
                    break;
                case 3:
                    // Stored first because showSourceLanguage reads the static value back.
                    GlobalClass.setLanguageSourceCode(languageCode);
                    showSourceLanguage();
                    // Speaks the locale's name in the device's default locale, so "zh-TW" gives
                    // "Chinese (Taiwan)" on an English device.
                    speech.speak(Locale.forLanguageTag(languageCode).getDisplayName());
                    break;
                case 4:
                    touchedLanguageText.setText(getString(R.string.touched_language, languageCode));
                    break;
                case 5:
                    touchedLanguageText.setText("");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById. The text views must be found before
        // showSourceLanguage and askNewQuestion write to them.
        setContentView(R.layout.activity_main);
        sourceLanguageText = findViewById(R.id.source_language);
        touchedLanguageText = findViewById(R.id.touched_language);
        purchaseStateText = findViewById(R.id.purchase_state);
        mathQuestionText = findViewById(R.id.math_question);
        mathAnswer = findViewById(R.id.math_answer);
        storeAnswerText = findViewById(R.id.store_answer);
        showSourceLanguage();
        askNewQuestion();

        speech = new TextToSpeechManager();
        // The tag's hyphen becomes an underscore, so "en-US" is passed as "en_US" and "ja" stays
        // "ja".
        speech.initialize(this, GlobalClass.languageSourceCode().replace('-', '_'));

        // globalState must be assigned before showPurchaseState, which reads its flag, and before
        // billing.initialize receives it.
        globalState = (GlobalClass) getApplication();
        globalState.handler = handler;
        showPurchaseState();
        billing = new IabBillingImpl();
        billing.initialize(this, globalState);
        findViewById(R.id.buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyAfterParentalQuestion();
            }
        });

        // Each row divides this width by its icon count using integer division. For example, 1080
        // px over 15 core icons gives 72 px each, and any remainder is dropped.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        AssetManager assets = getAssets();

        coreMenu = new LanguageMenu(handler);
        // The count passed to icons must match the number of views in the bind call that follows,
        // here 15.
        ImageView[] core = icons(R.id.core_row, 15);
        coreMenu.bindCoreIcons(core[0], core[1], core[2], core[3], core[4], core[5], core[6],
                core[7], core[8], core[9], core[10], core[11], core[12], core[13], core[14]);
        coreMenu.resizeCoreIcons(screenWidth / core.length);
        coreMenu.loadCoreBuildingImages(assets);
        coreMenu.setupPrimaryLanguageButtons(getPackageName(), this);

        // One LanguageMenu serves all six region rows, and it shares the activity's handler with
        // coreMenu.
        regionMenu = new LanguageMenu(handler);
        ImageView[] asian = icons(R.id.asian_row, 10);
        regionMenu.bindAsianIcons(asian[0], asian[1], asian[2], asian[3], asian[4], asian[5],
                asian[6], asian[7], asian[8], asian[9]);
        regionMenu.resizeAsianIcons(screenWidth / asian.length);
        regionMenu.loadAsianBuildingImages(assets);
        regionMenu.setupAsianLanguageButtons(getPackageName(), this);

        ImageView[] eastern = icons(R.id.eastern_european_row, 12);
        regionMenu.bindEasternEuropeanIcons(eastern[0], eastern[1], eastern[2], eastern[3],
                eastern[4], eastern[5], eastern[6], eastern[7], eastern[8], eastern[9],
                eastern[10], eastern[11]);
        regionMenu.resizeEasternEuropeanIcons(screenWidth / eastern.length);
        regionMenu.loadEasternEuropeanBuildingImages(assets);
        regionMenu.setupEasternEuropeanLanguageButtons(getPackageName(), this);

        ImageView[] latin = icons(R.id.latin_row, 2);
        regionMenu.bindLatinIcons(latin[0], latin[1]);
        regionMenu.resizeLatinIcons(screenWidth / latin.length);
        regionMenu.loadLatinBuildingImages(assets);
        regionMenu.setupLatinLanguageButtons(getPackageName(), this);

        ImageView[] nordic = icons(R.id.nordic_row, 7);
        regionMenu.bindNordicIcons(nordic[0], nordic[1], nordic[2], nordic[3], nordic[4],
                nordic[5], nordic[6]);
        regionMenu.resizeNordicIcons(screenWidth / nordic.length);
        regionMenu.loadNordicBuildingImages(assets);
        regionMenu.setupNordicLanguageButtons(getPackageName(), this);

        ImageView[] middleEast = icons(R.id.middle_east_africa_row, 9);
        regionMenu.bindMiddleEastAfricaIcons(middleEast[0], middleEast[1], middleEast[2],
                middleEast[3], middleEast[4], middleEast[5], middleEast[6], middleEast[7],
                middleEast[8]);
        regionMenu.resizeMiddleEastAfricaIcons(screenWidth / middleEast.length);
        regionMenu.loadMiddleEastAfricaBuildingImages(assets);
        regionMenu.setupMiddleEastAfricaLanguageButtons(getPackageName(), this);

        ImageView[] western = icons(R.id.western_row, 11);
        regionMenu.bindWesternIcons(western[0], western[1], western[2], western[3], western[4],
                western[5], western[6], western[7], western[8], western[9], western[10]);
        regionMenu.resizeWesternIcons(screenWidth / western.length);
        regionMenu.loadWesternBuildingImages(assets);
        regionMenu.setupWesternLanguageButtons(getPackageName(), this);
    }

    /** The right answer to the parental question goes on to the purchase of the full version. */
    private void buyAfterParentalQuestion() {
        // The typed text is trimmed and compared with equals to the question's answer. Only an
        // exact match launches the purchase flow for the full-version product.
        if (mathAnswer.getText().toString().trim().equals(mathQuestion.getAnswer())) {
            BillingResult answer = billing.launchBillingFlow(this, BillingFlowParams.newBuilder()
                    .setSkuDetails(billing.getSkuDetails().get(ProductIds.SKU_FULL_VERSION)).build());
            // Shows the debug message of the launch call's result.
            storeAnswerText.setText(answer.getDebugMessage());
        } else {
            // A wrong answer gets a new question, so the same one cannot simply be tried again.
            askNewQuestion();
        }
        // The answer field is emptied whichever branch ran.
        mathAnswer.setText("");
    }

    private void askNewQuestion() {
        mathQuestion = new MathQuestion();
        mathQuestionText.setText(getString(R.string.parental_question, mathQuestion.getQuestionText()));
    }

    private void showPurchaseState() {
        // The full-version flag picks between the two strings, and false, the default, shows the
        // free text.
        purchaseStateText.setText(globalState.getFullVersion() ? R.string.purchase_full : R.string.purchase_free);
    }

    private void showSourceLanguage() {
        sourceLanguageText.setText(getString(R.string.source_language, GlobalClass.languageSourceCode()));
    }

    /** Adds count icons side by side, standing on the bottom of the given row. */
    private ImageView[] icons(int rowId, int count) {
        RelativeLayout row = findViewById(rowId);
        ImageView[] icons = new ImageView[count];
        for (int i = 0; i < count; i++) {
            icons[i] = new ImageView(this);
            // Each icon needs an id because the next icon is placed RIGHT_OF it by that id.
            icons[i].setId(View.generateViewId());
            icons[i].setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The first icon has no RIGHT_OF rule, so it sits at the row's left edge, and each
            // later icon follows its neighbour.
            if (i > 0) {
                params.addRule(RelativeLayout.RIGHT_OF, icons[i - 1].getId());
            }
            row.addView(icons[i], params);
        }
        return icons;
    }
}
