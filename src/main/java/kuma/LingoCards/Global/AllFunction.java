/*
 * Maps an app id to its language code and the path of that language's files, and checks whether a
 * package is installed. The static block turns the flat name/code array into a map keyed by the
 * full app id, and getLanguageCodeByAppId reads from that map.
 */
package kuma.LingoCards.Global;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AllFunction {

    /**
     * Prepended to every name in APP_LANGUAGE_CODES to form the map keys, so each key is a lower
     * case id such as "kuma.lingocards.japanese".
     */
    private static final String APP_ID_PREFIX = "kuma.lingocards.";

    // app name (the app id after its prefix, lower case) and its language code
    private static final String[] APP_LANGUAGE_CODES = {
            "japanese", "ja", "korean", "ko", "english", "en", "englishamerican", "en-US",
            "german", "de", "french", "fr", "chinesetraditional", "zh-TW", "cantonese", "zh-HK",
            "chinesesimplified", "zh-CN", "minnantaiwanese", "nan-TW", "hakkataiwan", "hak-TW",
            "turkish", "tr", "italian", "it", "portuguese", "pt", "portugueseportugal", "pt-PT",
            "dutch", "nl", "swedish", "sv", "spanish", "es", "spanishmexican", "es-MX",
            "catalan", "ca", "polish", "pl", "thai", "th", "vietnamese", "vi", "indonesian", "id",
            "russian", "ru", "bosnian", "bs", "hungarian", "hu", "czech", "cs", "slovak", "sk",
            "greek", "el", "romanian", "ro", "albanian", "sq", "croatian", "hr", "serbian", "sr",
            "macedonian", "mk", "latin", "la", "esperanto", "eo", "norwegian", "no", "finnish", "fi",
            "danish", "da", "latvian", "lv", "welsh", "cy", "icelandic", "is", "arabicgulf", "ar-AE",
            "arabicegyptian", "ar-EG", "hindi", "hi", "swahili", "sw", "bengali", "bn",
            "armenian", "hy", "afrikaans", "af", "tamil", "ta"
    };

    private static final Map<String, String> LANGUAGE_CODES = new HashMap<String, String>();

    static {
        // Steps two at a time: index i holds the name and i + 1 its code. The array must keep even
        // length and paired order, because a stray odd entry would make i + 1 overrun when the
        // class loads.
        for (int i = 0; i < APP_LANGUAGE_CODES.length; i += 2) {
            LANGUAGE_CODES.put(APP_ID_PREFIX + APP_LANGUAGE_CODES[i], APP_LANGUAGE_CODES[i + 1]);
        }
    }

    /**
     * Returns {language code, path of the language's files} for an app id, compared ignoring
     * case, or null for an app id that names no language.
     */
    public static String[] getLanguageCodeByAppId(String appId) {
        // Lower-casing with Locale.ROOT lets "kuma.LingoCards.EnglishAmerican" match its key,
        // which yields {"en-US", "languages/en-US"}.
        String languageCode = LANGUAGE_CODES.get(appId.toLowerCase(Locale.ROOT));
        if (languageCode == null) {
            return null;
        }
        return new String[] {languageCode, "languages/" + languageCode};
    }

    public static boolean isPackageExisted(String appId, Activity activity) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // flag 0 asks for no extra details.
            activity.getPackageManager().getPackageInfo(appId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
