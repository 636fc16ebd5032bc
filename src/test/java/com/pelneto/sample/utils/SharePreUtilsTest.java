/*
 * Checks SharePreUtils against a Robolectric application. Saved values must read back through the
 * getters and sit under fixed keys in the "SpeakingEnglish" preferences file. Each getter must
 * give its default when nothing is saved, and the bool setting is stored as an int. The defaults
 * test relies on Robolectric giving each test empty preferences, so test order does not matter.
 */
package com.pelneto.sample.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelneto.sample.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreUtilsTest {
    /**
     * JUnit builds a new instance for each test, so this picks up the application Robolectric set
     * up for that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedSettingsReadBackFromTheSpeakingEnglishFile() {
        SharePreUtils.saveCurrentPageLesson(context, 3);
        SharePreUtils.saveLanguage(context, "en - French");
        SharePreUtils.setAutoPlay(context, true);
        // 1234567890123 is larger than the int range, so an int round trip would lose it.
        SharePreUtils.getInstance().saveTimeUpdateApp(context, 1234567890123L);
        assertEquals(3, SharePreUtils.getCurrentPageLesson(context));
        assertEquals("en - French", SharePreUtils.getLanguage(context));
        assertTrue(SharePreUtils.isAutoPlay(context));
        assertEquals(1234567890123L, SharePreUtils.getInstance().getTimeUpdateApp(context));

        // Reads the file directly to pin the file name and keys SharePreUtils writes under, which
        // the getters alone cannot show.
        SharedPreferences file = context.getSharedPreferences("SpeakingEnglish", Context.MODE_PRIVATE);
        assertEquals(3, file.getInt("CURRENT_PAGE_LESSON", 0));
        assertEquals("en - French", file.getString("language", null));
    }

    @Test
    public void unsavedSettingsGiveTheGettersDefaults() {
        assertEquals(1, SharePreUtils.getCurrentPageLesson(context));
        assertEquals(14, SharePreUtils.getSizeFont(context));
        assertEquals(3, SharePreUtils.getFontSize(context));
        assertEquals(-1, SharePreUtils.getVersionCode(context));
        assertEquals("en - Vietnamese", SharePreUtils.getLanguage(context));
        assertEquals("02:00", SharePreUtils.getTimeDelayVoca(context));
        // The sound and music defaults come from string resources, so they are compared with the
        // resolved strings.
        assertEquals(context.getString(R.string.str_choose_ring_tone), SharePreUtils.getNameSoundQuote(context));
        assertEquals(context.getString(R.string.music_1), SharePreUtils.getNameMusicQuote(context));
        assertTrue(SharePreUtils.isAnimation(context));
        assertTrue(SharePreUtils.getInstance().isFirstApp(context));
        assertFalse(SharePreUtils.isActiveCode(context));
        assertFalse(SharePreUtils.getInstance().getBoolValue(context, SharePreUtils.ADMOD_BANNER));
        assertEquals(0L, SharePreUtils.getInstance().getTimeStartApp(context));
    }

    @Test
    public void boolValueIsOnOnlyForAPositiveNumber() {
        // An int, not a boolean, is saved: 2 must read as on and 0 as off, so the getter does not
        // test for exactly 1.
        SharePreUtils.getInstance().saveBoolValue(context, SharePreUtils.ADMOD_BANNER, 2);
        assertTrue(SharePreUtils.getInstance().getBoolValue(context, SharePreUtils.ADMOD_BANNER));
        SharePreUtils.getInstance().saveBoolValue(context, SharePreUtils.ADMOD_BANNER, 0);
        assertFalse(SharePreUtils.getInstance().getBoolValue(context, SharePreUtils.ADMOD_BANNER));
    }
}
