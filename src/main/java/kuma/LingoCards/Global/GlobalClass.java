package kuma.LingoCards.Global;

import android.app.Application;

public class GlobalClass extends Application {
    private static String languageSourceCode = "ja";

    public static String languageSourceCode() {
        return languageSourceCode;
    }
}
