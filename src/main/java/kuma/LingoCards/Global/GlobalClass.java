package kuma.LingoCards.Global;

import android.app.Application;

public class GlobalClass extends Application {
    private static String languageSourceCode;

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
}
