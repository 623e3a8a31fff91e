package kuma.LingoCards.Global;

import android.app.Activity;

public class AllFunction {
    public static String[] getLanguageCodeByAppId(String appId) {
        return new String[] {"", ""};
    }

    public static boolean isPackageExisted(String appId, Activity activity) {
        return false;
    }
}
