/*
 * Holds app-wide state. A static source language code is shared by every caller in the process.
 * Purchase and ad flags are read by screens through the application object, and a handler field is
 * filled by MainActivity.
 */
package kuma.LingoCards.Global;

import android.app.Application;
import android.os.Handler;

public class GlobalClass extends Application {
    private static String languageSourceCode;

    /**
     * onCreate runs when the app process starts, before any activity, so MainActivity already
     * finds the code set. Index 0 of the lookup is the code, not the path.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // the source language starts as the running app's own language
        languageSourceCode = AllFunction.getLanguageCodeByAppId(getPackageName())[0];
    }

    public static String languageSourceCode() {
        return languageSourceCode;
    }

    public static void setLanguageSourceCode(String languageCode) {
        languageSourceCode = languageCode;
    }

    /**
     * MainActivity sets this to its main-thread handler, and it stays null until then.
     */
    public Handler handler;

    private boolean fullVersion;
    private boolean fullTravelTalk;
    private boolean fullKidsWord;
    private boolean fullAlphabet;
    private boolean signIn;
    private boolean modeAdNotShow;

    public boolean getFullVersion() { return fullVersion; }
    public void setFullVersion(boolean value) { fullVersion = value; }
    public boolean getFullTravelTalk() { return fullTravelTalk; }
    public void setFullTravelTalk(boolean value) { fullTravelTalk = value; }
    public boolean getFullKidsWord() { return fullKidsWord; }
    public void setFullKidsWord(boolean value) { fullKidsWord = value; }
    public boolean getFullAlphabet() { return fullAlphabet; }
    public void setFullAlphabet(boolean value) { fullAlphabet = value; }
    public boolean getSignIn() { return signIn; }
    public boolean getModeAdNotShow() { return modeAdNotShow; }
    public void setModeAdNotShow(boolean value) { modeAdNotShow = value; }
}
