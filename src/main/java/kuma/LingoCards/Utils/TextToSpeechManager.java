/*
 * Wraps a TextToSpeech engine and records whether a requested locale could be set. initialize
 * starts the engine, but its callback runs later. state stays STATE_UNSET until then, and also
 * stays unset if setup fails or no locale matches.
 */
package kuma.LingoCards.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Locale;

public class TextToSpeechManager {
    public TextToSpeech tts;
    public static int STATE_UNSET = 0;

    public static int STATE_READY = 1;
    public static int STATE_VOICE_MISSING = 2;

    public int state = STATE_UNSET;

    public int getState() {
        return state;
    }
    public void initialize(Context context, final String localeName) {
        final Locale[] locales = Locale.getAvailableLocales();
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status)
            {
                if (status == TextToSpeech.SUCCESS)
                {

                    // Locale names are compared with Locale.toString, as in en_US. The loop stops
                    // at the first exact match whether or not the engine supports that locale.
                    for (Locale loc : Arrays.asList(locales)) {
                        if (!loc.toString().equals(localeName))
                            continue;

                        if (tts.isLanguageAvailable(loc) >= TextToSpeech.LANG_AVAILABLE)
                        {
                            state = STATE_READY;
                            String.format("Set %s to TTS Engine.", loc.toString());
                            tts.setLanguage(loc);

                            // A selected voice whose features include notInstalled moves state
                            // from ready to STATE_VOICE_MISSING.
                            if(tts.getVoice().getFeatures().contains("notInstalled"))
                                state = STATE_VOICE_MISSING;
                        }
                        break;
                    }
                }
            }
        });
    }



    public void setUtteranceListener(TextToSpeech.OnUtteranceCompletedListener l)
    {
        tts.setOnUtteranceCompletedListener(l);
    }


    public void speak(String s)
    {
        // QUEUE_ADD plays this text after anything already queued instead of interrupting it. tts
        // must exist, so initialize has to be called first.
        tts.speak(s, TextToSpeech.QUEUE_ADD, null, "");
    }


    public boolean isSpeaking()
    {
        return tts.isSpeaking();
    }
}
