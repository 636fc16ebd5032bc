/*
 * Stores the app's settings and progress markers as key/value pairs in one private
 * SharedPreferences file, and reads them back with fixed defaults. Almost every setter opens the
 * file by SHARE_NAME, writes one key through an Editor and calls apply(). Each matching getter
 * reads that same key and returns a hard-coded default when the key was never written. Most
 * accessors are static; the rest are instance methods reached through the object from
 * getInstance(), which holds no fields, so both kinds act on the same stored data. Because every
 * key shares one file, a key must be read with the type it was written with, and accessors that
 * name the same constant share one stored value.
 */
package com.pelneto.sample.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelneto.sample.R;

public class SharePreUtils {
    /**
     * The single object handed out by getInstance(). It stays null until the first call and is
     * reused on every later call.
     */
    private static SharePreUtils sharePreUtils;
    /**
     * Name of the one preference file every method opens. Changing it would leave all earlier
     * saved values in the old file, so every getter would find nothing and return its default.
     */
    private static final String SHARE_NAME = "SpeakingEnglish";
    /**
     * Each key constant below names one entry in that file. The strings must stay unchanged and
     * distinct: a renamed key reads back as its default, and two equal strings would make separate
     * accessors overwrite each other.
     */
    private static final String LANGUAGE = "language";
    /**
     * These public keys are not final, so outside code can read them and also reassign them. A
     * reassignment changes which stored entry every later user of that key reaches.
     */
    public static String WIDGET_VOCABULARY = "widget_vocabulary";
    public static String WIDGET_SPELL = "widget_spell";
    public static String WIDGET_MEAN = "widget_mean";
    /**
     * Read by isFirstApp and written by onSaveFirst. Its exact spelling is part of the saved data,
     * so existing values are found only while it stays as it is.
     */
    public static String FRIST = "FRIST";
    /**
     * Written by setSubscribe and read by isSubscribe. SET_SOUND_ANSER_VOCA on the next line is a
     * separate entry, used by setSoundAnswerVoca and isSoundAnswerVoca.
     */
    private static final String SOUND_ANSWER = "sound_answer";
    private static final String SET_SOUND_ANSER_VOCA = "setSoundAnswerVoca";
    private static final String TIME_END = "time_end";
    private static final String TIME_START = "time_start";
    private static final String TYPE_NOTIFICATION = "type_notification";
    private static final String SHOW_NOTIFICATION = "show_notification";
    private static final String TIME_DELAY = "time_delay";
    private static final String TIME_DELAY_OPTION = "time_delay_option";
    private static final String WORD_BY_HEART = "word_by_heart";
    private static final String SHOW_WORD_RANDOM = "show_word_random";
    private static final String INDEX_NOTIFICATION = "index_notification";
    private static final String FONT_SIZE_SHARE = "font_size_share";
    private static final String FONT_SIZE = "font_size";
    private static final String IS_SOUND = "is_sound";
    private static final String IS_SHOW_ALL = "is_show_all";
    private static final String RATING = "rating";
    private static final String LAST_POSITION = "last_position";
    private static final String CURRENT_POSITION = "current_position";
    private static final String CURRENT_PAGE = "current_page";
    private static final String KIND_OF_LEARN = "kind_of_learn";
    /**
     * The tab-position keys hold these values: TAB holds the tab position, TAB_1 the quote info
     * number, TAB_2 the topic total, TAB_3 the animation type and TAB_4 the background info
     * number.
     */
    private static final String CURRENT_POSITION_TAB = "current_position_tab";
    private static final String CURRENT_POSITION_TAB_2 = "current_position_tab_2";
    private static final String CURRENT_POSITION_TAB_1 = "current_position_tab_1";
    private static final String CURRENT_POSITION_TAB_3 = "current_position_tab_3";
    private static final String CURRENT_POSITION_TAB_4 = "current_position_tab_4";
    private static final String IS_UPDATE_VERSION = "is_update_version";
    private static final String ACTIVE_CODE = "active_code";
    private static final String TOTAL_ENGLISH_SPEAKING_LESSON = "total_english_speaking_lesson";
    private static final String TOTAL_ENGLISH_GRAMMAR_LESSON = "total_english_grammar_lesson";
    private static final String TOTAL_ENGLISH_QUOTE_LESSON = "total_english_quote_lesson";
    private static final String SIZE_FONT = "SIZE_FONT_LESSON";
    private static final String POS = "POS";
    private static final String AUTO_PLAY = "auto_play";
    private static final String POSITION_CATEGORY = "POSITION_CATEGORY";
    private static final String SHOW_ANIMATION = "SHOW_ANIMATION";
    /**
     * Holds the int written by saveVersionCode, not a time value.
     */
    private static final String TIME_SHOW_QUOTE = "time_show_quote";
    private static final String SAVE_TIME_RING_TONE = "time_ring_tone";
    private static final String SAVE_SOUND_NAME = "save_sound_name";
    /**
     * Holds the int ring-tone index from saveIndexRingTone. Reading this key with getString would
     * throw ClassCastException.
     */
    private static final String SOUND = "sound";
    private static final String SAVE_URI_SOUND = "saveUriSound";
    private static final String SHOW_NOTIFICATION_QUOTE = "SHOW_NOTIFICATION_QUOTE";
    private static final String TYPE_NOTIFICATION_QUOTE = "TYPE_NOTIFICATION_QUOTE";
    private static final String SOUND_NAME = "sound_name";
    /**
     * Holds an int written by saveIdMusicQuote, even though its string reads like a URI entry.
     */
    private static final String SOUND_URI = "sound_uri";
    private static final String SET_BACKGROUND = "set_background";
    private static final String SET_BACKGROUND_SHOW_ALL = "set_Background_show_all";
    private static final String SET_BACKGROUND_RANDOM = "set_background_random";
    private static final String SHOW_QUOTE = "show_quote";
    private static final String SHOW_WORD_RANDOM_QUOTE = "SHOW_WORD_RANDOM_QUOTE";
    private static final String NOTIFICATION_VOCABULARY_ID = "NOTIFICATION_VOCABULARY_ID";
    private static final String ID_NOTIFICATION_QUOTE = "ID_NOTIFICATION_QUOTE";
    private static final String CURRENT_PAGE_LESSON = "CURRENT_PAGE_LESSON";
    private static final String CURRENT_PAGE_GRAMMAR = "CURRENT_PAGE_GRAMMAR";
    private static final String CURRENT_PAGE_SPEAKING = "CURRENT_PAGE_SPEAKING";
    private static final String CURRENT_PAGE_QUOTE = "CURRENT_PAGE_QUOTE";
    private static final String SAVE_TOTAL_LESSON = "SAVE_TOTAL_LESSON";
    private static final String SAVE_TOTAL_GRAMMAR = "SAVE_TOTAL_GRAMMAR";
    private static final String CLASS_UNIT_LESSON_PART = "class_unit_lesson_part";
    private static final String CLASS_UNIT_ID = "class_unit_id";
    private static final String UNIT_PART_POSITION = "unit_part_position";
    private static final String SHOW_INFORM_DIALOG = "show_inform_dialog";
    private static final String SHOW_INFORM_ADD_WORD_DIALOG = "show_inform_add_word_dialog";
    private static final String VIBRATE = "vibrate";
    public static String SEND_EMAIL = "send_email";
    public static String TIME_APP = "time_app";
    public static String UPDATE_APP = "update_app";
    public static String SHARED_PREFS_GDPR_SHOWN = "gdpr_dialog_was_shown";
    public static String ADMOD_BANNER = "admod_banner";
    public static String ADMOD_INTERSTITIAL = "admod_interstitial";
    public static String ADMOD_NATIVEADS = "admod_nativeads";

    /**
     * Creates the object on the first call and returns that same object afterwards. Its only use
     * is as the receiver for the instance methods such as isFirstApp or getTimeStartApp.
     */
    public static SharePreUtils getInstance() {
        if (sharePreUtils == null) {
            sharePreUtils = new SharePreUtils();
        }
        return sharePreUtils;
    }

    /**
     * Turns an int flag into a boolean before storing it. Any value above zero stores true; zero
     * and negatives store false. For example, check = 2 stores true and check = -1 stores false.
     * apply() updates the in-memory copy at once, so getBoolValue sees the value right away, while
     * the disk write happens later.
     */
    public void saveBoolValue(final Context context, String key, int check) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        boolean value = check > 0;
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Reads any boolean entry by its name and returns false when the key is absent. If the key was
     * stored as another type, getBoolean throws ClassCastException.
     */
    public boolean getBoolValue(final Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /**
     * Stores a string under a key the caller chooses. On Android, passing null as the value acts
     * like removing the key, so a later getString returns the caller's default.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Returns the stored string, or defaultValue when the key is absent. A null defaultValue is
     * passed straight through, so the caller must then handle a null result.
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Stores the flag that isActiveCode reads; apply() makes it visible in memory at once.
     */
    public static void setActiveCode(Context context, boolean activeCode) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(ACTIVE_CODE, activeCode);
        edit.apply();
    }

    /**
     * Reads as false until setActiveCode has stored a value.
     */
    public static boolean isActiveCode(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(ACTIVE_CODE, false);
    }

    /**
     * Stores the flag that isUpdateVersion reads.
     */
    public static void setUpdateVersion(Context context, boolean updateVersion) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(IS_UPDATE_VERSION, updateVersion);
        edit.apply();
    }


    /**
     * Returns false when setUpdateVersion has never run.
     */
    public static boolean isUpdateVersion(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_UPDATE_VERSION, false);
    }

    /**
     * Stores a caller-built string as is; nothing here checks its format.
     */
    public static void saveClassUnitLessonPart(Context context, String classUnitLessonPart) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(CLASS_UNIT_LESSON_PART, classUnitLessonPart);
        edit.apply();
    }

    /**
     * Returns an empty string, not null, when nothing was saved.
     */
    public static String getClassUnitLessonPart(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(CLASS_UNIT_LESSON_PART, "");
    }


    /**
     * Stores the unit id as text, which getClassUnitID returns unchanged.
     */
    public static void saveClassUnitID(Context context, String unitID) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(CLASS_UNIT_ID, unitID);
        edit.apply();
    }

    /**
     * Returns an empty string, not null, when no id was saved.
     */
    public static String getClassUnitID(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(CLASS_UNIT_ID, "");
    }

    /**
     * Stores the position as given; negative numbers are not rejected.
     */
    public static void saveUnitPartPosition(Context context, int position) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(UNIT_PART_POSITION, position);
        edit.apply();
    }

    /**
     * Falls back to 0 when no position was saved.
     */
    public static int getUnitPartPosition(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(UNIT_PART_POSITION, 0);
    }

    /**
     * Overwrites the stored speaking total; nothing here adds to the old count.
     */
    public static void saveTotalEnglishSpeakingLesson(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(TOTAL_ENGLISH_SPEAKING_LESSON, value);
        edit.apply();
    }


    /**
     * Returns 0 until saveTotalEnglishSpeakingLesson has run.
     */
    public static int getTotalEnglishSpeakingLesson(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(TOTAL_ENGLISH_SPEAKING_LESSON, 0);
    }

    /**
     * Overwrites the stored grammar total with the given value.
     */
    public static void saveTotalEnglishGrammarLesson(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(TOTAL_ENGLISH_GRAMMAR_LESSON, value);
        edit.apply();
    }


    /**
     * Returns 0 until saveTotalEnglishGrammarLesson has run.
     */
    public static int getTotalEnglishGrammarLesson(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(TOTAL_ENGLISH_GRAMMAR_LESSON, 0);
    }

    /**
     * Overwrites the stored quote total with the given value.
     */
    public static void saveTotalEnglishQuoteLesson(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(TOTAL_ENGLISH_QUOTE_LESSON, value);
        edit.apply();
    }


    /**
     * Returns 0 until saveTotalEnglishQuoteLesson has run.
     */
    public static int getTotalEnglishQuoteLesson(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(TOTAL_ENGLISH_QUOTE_LESSON, 0);
    }

    /**
     * Stores the language label as text; getLanguage returns it unchanged.
     */
    public static void saveLanguage(Context context, String language) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(LANGUAGE, language);
        edit.apply();
    }

    /**
     * When no language was saved, returns the literal "en - Vietnamese", so callers always get a
     * non-null label.
     */
    public static String getLanguage(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(LANGUAGE, "en - Vietnamese");
    }

    /**
     * Stores the flag that isAnimation reads; isAnimation treats a missing value as true.
     */
    public static void setAnimation(Context context, boolean auto) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SHOW_ANIMATION, auto);
        edit.apply();
    }

    /**
     * Defaults to true when the key is absent, but the catch returns false. So a failed read, such
     * as a null context throwing NullPointerException or a non-boolean value under SHOW_ANIMATION
     * throwing ClassCastException, reads as false, not as the default.
     */
    public static boolean isAnimation(Context context) {
        try {
            SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            return pref.getBoolean(SHOW_ANIMATION, true);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the category position as given.
     */
    public static void savePositionCategory(Context context, int position) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(POSITION_CATEGORY, position);
        edit.apply();
    }

    /**
     * Returns 0 when no category position was saved.
     */
    public static int getPositionCategory(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(POSITION_CATEGORY, 0);
    }

    /**
     * Uses commit() instead of apply(). It writes to disk on the calling thread before returning,
     * and the success boolean it returns is discarded here.
     */
    public static void setAutoPlay(Context context, boolean auto) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(AUTO_PLAY, auto);
        edit.commit();
    }

    /**
     * Returns false until setAutoPlay has stored a value.
     */
    public static boolean isAutoPlay(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(AUTO_PLAY, false);
    }

    /**
     * Writes to "SIZE_FONT_LESSON", which is separate from the FONT_SIZE and FONT_SIZE_SHARE
     * entries used by saveFontSize and saveFontSizeShare.
     */
    public static void saveSizeFont(Context context, int size) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(SIZE_FONT, size);
        edit.apply();
    }

    /**
     * Falls back to 14 when no size was saved. The other font getters fall back to 3 and 10, so
     * the three sizes are not in the same units.
     */
    public static int getSizeFont(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(SIZE_FONT, 14);
    }

    /**
     * Stores the quote notification type flag that getTypeNotificationQuote reads.
     */
    public static void setTypeNotificationQuote(Context context, boolean typeNotification) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(TYPE_NOTIFICATION_QUOTE, typeNotification);
        edit.apply();
    }

    /**
     * Returns false when no type was saved.
     */
    public static boolean getTypeNotificationQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(TYPE_NOTIFICATION_QUOTE, false);
    }


    /**
     * Reads the random-quote flag, which is false until setShowWordRandomQuote stores true.
     */
    public static boolean isShowWordRandomQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(SHOW_WORD_RANDOM_QUOTE, false);
    }

    /**
     * Stores the flag under SHOW_WORD_RANDOM_QUOTE, separate from SHOW_WORD_RANDOM used by
     * setShowWordRandomVoca.
     */
    public static void setShowWordRandomQuote(Context context, boolean timeWord) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SHOW_WORD_RANDOM_QUOTE, timeWord);
        edit.apply();
    }

    /**
     * Stores the quote notification id as given.
     */
    public static void saveIdNotificationQuote(Context context, int id) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(ID_NOTIFICATION_QUOTE, id);
        edit.apply();
    }

    /**
     * Returns 0 when no id was saved.
     */
    public static int getIdNotificationQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(ID_NOTIFICATION_QUOTE, 0);
    }

    /**
     * Writes SHOW_NOTIFICATION_QUOTE, an entry separate from SHOW_QUOTE, which
     * setNotificationQuote writes.
     */
    public static void setShowNotificationQuote(Context context, boolean timeWord) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SHOW_NOTIFICATION_QUOTE, timeWord);
        edit.apply();
    }

    /**
     * Returns false until setShowNotificationQuote has stored true.
     */
    public static boolean isShowNotificationQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(SHOW_NOTIFICATION_QUOTE, false);
    }


    /**
     * Stores the vocabulary notification id under its own key, so it does not collide with the
     * quote id.
     */
    public static void saveIdNotificationVocabulary(Context context, int id) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(NOTIFICATION_VOCABULARY_ID, id);
        edit.apply();
    }

    /**
     * Returns 0 when no vocabulary id was saved.
     */
    public static int getIdNotificationVocabulary(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(NOTIFICATION_VOCABULARY_ID, 0);
    }

    /**
     * Stores the lesson page under CURRENT_PAGE_LESSON. This is not the CURRENT_PAGE entry used by
     * saveCurrentLessonPage.
     */
    public static void saveCurrentPageLesson(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_PAGE_LESSON, page);
        edit.apply();
    }

    /**
     * The page getters fall back to 1, while the position getters fall back to 0.
     */
    public static int getCurrentPageLesson(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_PAGE_LESSON, 1);
    }


    /**
     * Stores the grammar page as given.
     */
    public static void saveCurrentPageGrammar(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_PAGE_GRAMMAR, page);
        edit.apply();
    }

    /**
     * Returns 1 when no grammar page was saved.
     */
    public static int getCurrentPageGrammar(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_PAGE_GRAMMAR, 1);
    }


    /**
     * Stores the speaking page as given.
     */
    public static void saveCurrentPageSpeaking(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_PAGE_SPEAKING, page);
        edit.apply();
    }

    /**
     * Returns 1 when no speaking page was saved.
     */
    public static int getCurrentPageSpeaking(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_PAGE_SPEAKING, 1);
    }

    /**
     * Stores the quote page as given.
     */
    public static void saveCurrentPageQuote(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_PAGE_QUOTE, page);
        edit.apply();
    }

    /**
     * Returns 1 when no quote page was saved.
     */
    public static int getCurrentPageQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_PAGE_QUOTE, 1);
    }

    /**
     * Stores the total under SAVE_TOTAL_LESSON, separate from the three per-kind totals above.
     */
    public static void saveTotalLesson(Context context, int total) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(SAVE_TOTAL_LESSON, total);
        edit.apply();
    }

    /**
     * Returns 0 when no total was saved.
     */
    public static int getTotalLesson(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(SAVE_TOTAL_LESSON, 0);
    }


    /**
     * Writes the version code under the TIME_SHOW_QUOTE key. Anything else that reads that key
     * sees this number.
     */
    public static void saveVersionCode(Context context, int versionCode) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(TIME_SHOW_QUOTE, versionCode);
        edit.apply();
    }

    /**
     * Returns -1 when nothing was saved, which tells a missing value apart from any saved code of
     * 0 or more.
     */
    public static int getVersionCode(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(TIME_SHOW_QUOTE, -1);
    }


    /**
     * Writes to the same entry that getTimeRingToneQuote reads, even though the two names differ.
     */
    public static void setTimeRingTone(Context context, String time) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(SAVE_TIME_RING_TONE, time);
        edit.apply();
    }

    /**
     * The fallback "6:0" has no zero padding, unlike the "08:00" form of the vocabulary times. Any
     * parser of this value must accept single-digit fields.
     */
    public static String getTimeRingToneQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(SAVE_TIME_RING_TONE, "6:0");
    }


    /**
     * Stores the display name that getNameSoundQuote reads.
     */
    public static void saveNameSound(Context context, String nameSound) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(SAVE_SOUND_NAME, nameSound);
        edit.apply();
    }

    /**
     * The fallback is a localized resource string. It is looked up on every call, even when a name
     * is stored, because Java evaluates the argument before getString runs.
     */
    public static String getNameSoundQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(SAVE_SOUND_NAME, context.getString(R.string.str_choose_ring_tone));
    }

    /**
     * Stores the ring-tone index under the SOUND key.
     */
    public static void saveIndexRingTone(Context context, int index) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(SOUND, index);
        edit.apply();
    }

    /**
     * Returns 0 when no index was saved.
     */
    public static int getIndexRingTone(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(SOUND, 0);
    }

    /**
     * Writes the SHOW_QUOTE flag, which isNotificationQuote reads.
     */
    public static void setNotificationQuote(Context context, boolean notification) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SHOW_QUOTE, notification);
        edit.apply();
    }

    /**
     * Returns false until setNotificationQuote has stored true.
     */
    public static boolean isNotificationQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(SHOW_QUOTE, false);
    }


    /**
     * Stores the sound location as text; nothing here parses or checks it.
     */
    public static void saveUriSound(Context context, String uriSound) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(SAVE_URI_SOUND, uriSound);
        edit.apply();
    }

    /**
     * Returns the built-in string literal when no URI was saved. Callers get text and must parse
     * it themselves.
     */
    public static String getUriSound(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(SAVE_URI_SOUND, "content://media/internal/audio/media/10");
    }

    /**
     * Stores the flag under the POS key.
     */
    public static void setSoundVoca(Context context, boolean pos) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(POS, pos);
        edit.apply();
    }

    /**
     * Both a missing key and any failed read, such as a null context or a non-boolean value under
     * POS, give false. A caller cannot tell a failure from an unset flag.
     */
    public static boolean isSoundVoca(Context context) {
        try {
            SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            return pref.getBoolean(POS, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes the music name under SOUND_NAME. This is not the SAVE_SOUND_NAME entry that
     * saveNameSound writes.
     */
    public static void saveNameMusicQuote(Context context, String nameMusic) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(SOUND_NAME, nameMusic);
        edit.apply();
    }

    /**
     * Falls back to the music_1 resource string, which is resolved on every call for the current
     * locale.
     */
    public static String getNameMusicQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(SOUND_NAME, context.getString(R.string.music_1));
    }

    /**
     * Stores an int id under SOUND_URI; getIdMusicQuote reads it back with getInt.
     */
    public static void saveIdMusicQuote(Context context, int idMusic) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(SOUND_URI, idMusic);
        edit.apply();
    }

    /**
     * Returns 0 when no music id was saved.
     */
    public static int getIdMusicQuote(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(SOUND_URI, 0);
    }

    /**
     * Stores the number under CURRENT_POSITION_TAB_4.
     */
    public static void saveNumberInfoBackGroundQuote(Context context, int k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_POSITION_TAB_4, k);
        edit.apply();
    }

    /**
     * Returns 0 when nothing is stored under CURRENT_POSITION_TAB_4.
     */
    public static int getNumberInfoBackgroundQuote(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getInt(CURRENT_POSITION_TAB_4, 0);
    }

    /**
     * Stores the SET_BACKGROUND flag as given.
     */
    public static void saveSetBackgroundQuote(Context context, boolean k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SET_BACKGROUND, k);
        edit.apply();
    }

    /**
     * Returns false when the flag was never saved.
     */
    public static boolean getSetBackgroundQuote(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getBoolean(SET_BACKGROUND, false);
    }

    /**
     * Stores the flag under "set_Background_show_all". The capital letter is part of the key, so
     * the same spelling must be kept.
     */
    public static void saveBackgroundShowAllQuote(Context context, boolean k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SET_BACKGROUND_SHOW_ALL, k);
        edit.apply();
    }

    /**
     * Returns false when the flag was never saved.
     */
    public static boolean getBackgroundShowAllQuote(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getBoolean(SET_BACKGROUND_SHOW_ALL, false);
    }


    /**
     * Stores the random-background flag as given.
     */
    public static void saveBackgroundRandomQuote(Context context, boolean k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SET_BACKGROUND_RANDOM, k);
        edit.apply();
    }

    /**
     * Returns false when the flag was never saved.
     */
    public static boolean getBackgroundRandomQuote(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getBoolean(SET_BACKGROUND_RANDOM, false);
    }

    /**
     * Stores the animation type under CURRENT_POSITION_TAB_3.
     */
    public static void saveAnimationType(Context context, int k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_POSITION_TAB_3, k);
        edit.apply();
    }

    /**
     * Returns 0 when no type is stored under CURRENT_POSITION_TAB_3.
     */
    public static int getAnimationType(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getInt(CURRENT_POSITION_TAB_3, 0);
    }


    /**
     * Stores the topic total under CURRENT_POSITION_TAB_2.
     */
    public static void saveTotalTopic(Context context, int k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_POSITION_TAB_2, k);
        edit.apply();
    }

    /**
     * Returns 0 when nothing is stored under CURRENT_POSITION_TAB_2.
     */
    public static int getTotalTopic(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getInt(CURRENT_POSITION_TAB_2, 0);
    }


    /**
     * Writes the CURRENT_PAGE entry, which is separate from CURRENT_PAGE_LESSON even though the
     * method names are close.
     */
    public static void saveCurrentLessonPage(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_PAGE, page);
        edit.apply();
    }

    /**
     * Returns 1 when no page is stored under CURRENT_PAGE.
     */
    public static int getCurrentLessonPage(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_PAGE, 1);
    }

    /**
     * Stores the value under CURRENT_POSITION; the parameter named page is stored as is.
     */
    public static void saveCurrentPosition(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_POSITION, page);
        edit.apply();
    }

    /**
     * Returns 0 when no current position was saved.
     */
    public static int getCurrentPosition(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_POSITION, 0);
    }

    /**
     * Stores the value under LAST_POSITION, separate from the current position.
     */
    public static void saveLastPosition(Context context, int page) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(LAST_POSITION, page);
        edit.apply();
    }

    /**
     * Returns 0 when no last position was saved.
     */
    public static int getLastPosition(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(LAST_POSITION, 0);
    }

    /**
     * This is an instance method, so it is called through getInstance(). It writes the RATING
     * flag.
     */
    public void saveCheckRating(final Context context, boolean check) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(RATING, check);
        edit.apply();
    }

    /**
     * Returns false until saveCheckRating has stored true.
     */
    public boolean getCheckRating(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(RATING, false);
    }

    /**
     * Stores the IS_SHOW_ALL flag as given.
     */
    public static void saveShowAllQuote(Context context, boolean check) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(IS_SHOW_ALL, check);
        edit.apply();
    }

    /**
     * Returns false when the flag was never saved.
     */
    public static boolean getShowAllQuote(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_SHOW_ALL, false);
    }

    /**
     * Stores the IS_SOUND flag, which getSoundQuote reads.
     */
    public static void saveSoundQuote(Context context, boolean check) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(IS_SOUND, check);
        edit.apply();
    }

    /**
     * Defaults to true, so sound counts as on until false is stored.
     */
    public static boolean getSoundQuote(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_SOUND, true);
    }

    /**
     * Stores the value under FONT_SIZE, separate from SIZE_FONT and FONT_SIZE_SHARE.
     */
    public static void saveFontSize(Context context, int size) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(FONT_SIZE, size);
        edit.apply();
    }

    /**
     * Returns 3 when no size was saved.
     */
    public static int getFontSize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(FONT_SIZE, 3);
    }

    /**
     * Stores the shared font size under its own key.
     */
    public static void saveFontSizeShare(Context context, int size) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(FONT_SIZE_SHARE, size);
        edit.apply();
    }

    /**
     * Returns 10 when no size was saved.
     */
    public static int getFontSizeShare(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(FONT_SIZE_SHARE, 10);
    }

    /**
     * Stores the index under INDEX_NOTIFICATION.
     */
    public static void saveIndexNotificationQuote(Context context, int index) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(INDEX_NOTIFICATION, index);
        edit.apply();
    }

    /**
     * Returns 0 when no index was saved.
     */
    public static int getIndexNotificationQuote(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(INDEX_NOTIFICATION, 0);
    }

    /**
     * Reads SHOW_WORD_RANDOM, which is false until setShowWordRandomVoca stores true.
     */
    public static boolean isShowWordRandomVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(SHOW_WORD_RANDOM, false);
    }

    /**
     * Stores the random-word flag for vocabulary.
     */
    public static void setShowWordRandomVoca(Context context, boolean show) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SHOW_WORD_RANDOM, show);
        edit.apply();
    }

    /**
     * Returns false until setWordByHeartVoca stores true.
     */
    public static boolean isWordByHeartVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(WORD_BY_HEART, false);
    }

    /**
     * Stores the WORD_BY_HEART flag as given.
     */
    public static void setWordByHeartVoca(Context context, boolean show) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(WORD_BY_HEART, show);
        edit.apply();
    }

    /**
     * Reads TIME_DELAY_OPTION, a boolean entry that is separate from the TIME_DELAY text.
     */
    public static boolean isTimeDelayOptionVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(TIME_DELAY_OPTION, false);
    }

    /**
     * Stores the delay-option flag as given.
     */
    public static void setTimeDelayOptionVoca(Context context, boolean show) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(TIME_DELAY_OPTION, show);
        edit.apply();
    }

    /**
     * Stores the delay as free text; nothing here checks its format.
     */
    public static void saveTimeDelayVoca(Context context, String time) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(TIME_DELAY, time);
        edit.apply();
    }

    /**
     * Falls back to the text "02:00". Callers parse the returned string themselves.
     */
    public static String getTimeDelayVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(TIME_DELAY, "02:00");
    }

    /**
     * Stores the SHOW_NOTIFICATION flag, which isShowNotificationVoca reads.
     */
    public static void setShowNotificationVoca(Context context, boolean show) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SHOW_NOTIFICATION, show);
        edit.apply();
    }

    /**
     * Defaults to true, so vocabulary notifications count as on until false is stored.
     */
    public static boolean isShowNotificationVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(SHOW_NOTIFICATION, true);
    }

    /**
     * Stores the vocabulary notification type flag.
     */
    public static void setTypeNotificationVoca(Context context, boolean type) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(TYPE_NOTIFICATION, type);
        edit.apply();
    }

    /**
     * Returns false when no type was saved.
     */
    public static boolean getTypeNotificationVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(TYPE_NOTIFICATION, false);
    }

    /**
     * Stores the start time as text. Neither this setter nor saveTimeEndVoca checks the value
     * against the other, so any order between start and end is left to callers.
     */
    public static void saveTimeStartVoca(Context context, String time) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(TIME_START, time);
        edit.apply();
    }

    /**
     * Falls back to "08:00" when no start time was saved.
     */
    public static String getTimeStartVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(TIME_START, "08:00");
    }

    /**
     * Stores the end time as text, as given.
     */
    public static void saveTimeEndVoca(Context context, String time) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(TIME_END, time);
        edit.apply();
    }

    /**
     * Falls back to "20:00" when no end time was saved.
     */
    public static String getTimeEndVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(TIME_END, "20:00");
    }

    /**
     * Writes the subscribe flag to the entry named by SOUND_ANSWER.
     */
    public static void setSubscribe(Context context, boolean subscribe) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SOUND_ANSWER, subscribe);
        edit.apply();
    }

    /**
     * Defaults to true when the flag was never saved.
     */
    public static boolean isSubscribe(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(SOUND_ANSWER, true);
    }

    /**
     * Stores the number under CURRENT_POSITION_TAB_1.
     */
    public static void saveNumberInfoQuote(Context context, int k) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_POSITION_TAB_1, k);
        edit.apply();
    }

    /**
     * Returns 1, not 0, when nothing is stored under CURRENT_POSITION_TAB_1.
     */
    public static int getNumberInfoQuote(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getInt(CURRENT_POSITION_TAB_1, 1);
    }

    /**
     * Returns false until setVibrate stores true.
     */
    public static boolean isVibrate(Context context) {
        SharedPreferences prefReg = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefReg.getBoolean(VIBRATE, false);
    }

    /**
     * Stores the VIBRATE flag as given.
     */
    public static void setVibrate(Context context, boolean auto) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(VIBRATE, auto);
        edit.apply();
    }

    /**
     * Returns false until setShowInformAddWordDialog stores true.
     */
    public static boolean isShowInformAddWordDialog(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(SHOW_INFORM_ADD_WORD_DIALOG, false);
    }

    /**
     * Uses commit(), so the write reaches disk before the method returns; its result is ignored.
     */
    public static void setShowInformAddWordDialog(Context context, boolean showInform) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SHOW_INFORM_ADD_WORD_DIALOG, showInform);
        edit.commit();
    }

    /**
     * Returns false until setShowInformDialog stores true.
     */
    public static boolean isShowInformDialog(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(SHOW_INFORM_DIALOG, false);
    }

    /**
     * Stores the flag with apply(), unlike the add-word dialog setter above, which uses commit().
     */
    public static void setShowInformDialog(Context context, boolean showInform) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(SHOW_INFORM_DIALOG, showInform);
        edit.apply();
    }


    /**
     * Writes the SET_SOUND_ANSER_VOCA entry; the parameter name does not change which key is used.
     */
    public static void setSoundAnswerVoca(Context context, boolean subscribe) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SET_SOUND_ANSER_VOCA, subscribe);
        edit.apply();
    }

    /**
     * Defaults to true when the flag was never saved.
     */
    public static boolean isSoundAnswerVoca(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(SET_SOUND_ANSER_VOCA, true);
    }


    /**
     * Stores the tab position under CURRENT_POSITION_TAB.
     */
    public static void saveCurentTabPosition(Context context, int position) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(CURRENT_POSITION_TAB, position);
        edit.apply();
    }

    /**
     * Returns 0 when no tab position was saved.
     */
    public static int getCurentTabPosition(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CURRENT_POSITION_TAB, 0);
    }

    /**
     * Returns 0 when saveKindOfLearn has never run.
     */
    public static int getKindOfLearn(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(KIND_OF_LEARN, 0);
    }

    /**
     * Stores the learning-kind number as given.
     */
    public static void saveKindOfLearn(Context context, int type) {
        SharedPreferences pref = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KIND_OF_LEARN, type);
        edit.apply();
    }


    /**
     * This is an instance method; storing false makes isFirstApp return false from then on.
     */
    public void onSaveFirst(final Context context, boolean check) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(FRIST, check);
        edit.apply();
    }

    /**
     * Defaults to true, so a fresh install counts as the first run until onSaveFirst stores false.
     */
    public boolean isFirstApp(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(FRIST, true);
    }

    /**
     * Defaults to true when saveShowSendEmail has never run.
     */
    public boolean isShowSendEmail(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(SEND_EMAIL, true);
    }

    /**
     * Stores the SEND_EMAIL flag that isShowSendEmail reads.
     */
    public void saveShowSendEmail(final Context context, boolean check) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SEND_EMAIL, check);
        edit.apply();
    }

    /**
     * Stores a long. Reading TIME_APP with getInt instead of getLong would throw
     * ClassCastException.
     */
    public void saveTimeStartApp(final Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(TIME_APP, time);
        edit.apply();
    }

    /**
     * Returns 0 when no start time was saved, so callers can tell that nothing was stored.
     */
    public long getTimeStartApp(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(TIME_APP, 0);
    }

    /**
     * Stores the long under UPDATE_APP, separate from TIME_APP.
     */
    public void saveTimeUpdateApp(final Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(UPDATE_APP, time);
        edit.apply();
    }

    /**
     * Returns 0 when saveTimeUpdateApp has never run.
     */
    public long getTimeUpdateApp(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(UPDATE_APP, 0);
    }


}
