/*
 * Runs the text-to-speech manager under Robolectric's shadow engine. Each test initializes it for
 * Japanese, fires the engine's init callback by hand, and then reads the resulting state. One test
 * does this with the default voice and the other with a voice flagged as not installed.
 */
package kuma.LingoCards.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechManagerTest {
    private final TextToSpeechManager speech = new TextToSpeechManager();

    @Before
    public void setUp() {
        // Without this the shadow engine reports Japanese as unavailable, and initialize would not
        // reach the ready state.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        speech.initialize(RuntimeEnvironment.getApplication(), "ja");
    }

    @Test
    public void installedVoiceIsReadyAndSpeaks() {
        // The shadow never calls onInit by itself, so the test plays the engine finishing setup;
        // the state is only settled after this call.
        shadowOf(speech.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(TextToSpeechManager.STATE_READY, speech.getState());
        assertEquals(Locale.JAPANESE, shadowOf(speech.tts).getCurrentLanguage());
        speech.speak("nihongo");
        assertEquals("nihongo", shadowOf(speech.tts).getLastSpokenText());
    }

    @Test
    public void voiceNotInstalledIsMissing() {
        // The voice is set before init, so the manager sees the "notInstalled" feature when it
        // checks the voice and reports it missing instead of ready.
        speech.tts.setVoice(new Voice("ja", Locale.JAPANESE, 300, 300, false, Collections.singleton("notInstalled")));
        shadowOf(speech.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(TextToSpeechManager.STATE_VOICE_MISSING, speech.getState());
    }
}
