/*
 * Wraps one SharedPreferences file behind a single instance for the whole process, with typed save
 * and read calls and the key names the app uses. All writes go through one shared Editor and are
 * committed at once, so each save blocks until it reaches disk. The grouped setters store five
 * language fields in one commit. The matching getters return a HashMap, with string resources as
 * defaults for keys never saved. getInstance must be called before any other method, and its first
 * call fixes the context for the rest of the process.
 */
package com.garsazo.bytes.advance.english.dictionary.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsazo.bytes.advance.english.dictionary.R;

import java.util.HashMap;

public class SharedPref {
    /**
     * Name of the preferences file. Changing it starts from an empty store, because saved values
     * stay in the file under the old name.
     */
    private static final String PREF_NAME = "SharedPref";
    public static final String ALARM_DAILY = "alarm_daily";
    public static final String ALARM_TYPE = "alarm_type";
    public static final String DB_VERSION = "db_version";
    public static final String IS_ALARMS_SET = "is_alarms_set";
    public static final String IS_ALARM_SET = "is_alarm_set";
    public static final String IS_MEAL = "is_meal";
    public static final String IS_RATEUS_SHOWN = "is_rateus_shown";
    public static final String IS_WEEKLY = "is_weekly";
    public static final String PURCHASE_AMOUNT = "purchase_amount";
    public static final String PURCHASE_STATUS = "is_app_purchased";
    public static final String FROM_RECENT_SAVED = "from_recent_data";
    public static final String TO_RECENT_SAVED = "to_recent_data";
    public static final String PITCH_POS = "pitch_pos";
    public static final String SPEED_POS = "speed_pos";
    public static final String VOICE_PITCH = "voice_pitch";
    public static final String VOICE_SPEED = "voice_speed";
    /**
     * The stored key strings contain "spech" as written, and that spelling is part of the key.
     * Changing it would make saved values unreachable.
     */
    public static final String TEXT_TO_SPEECH_POSITION = "text_to_spech_pos";
    public static final String SPEECH_TO_TEXT_POSITION = "speech_to_text_from_pos";
    /**
     * The PHRASES_FROM_ key strings begin with speech_to_text_from, not with the constant names,
     * so code must always use the constants. setPhrasesFromLang writes these five keys and
     * getPhrasesFromLanguage reads them.
     */
    public static final String PHRASES_FROM_LANGUAGE = "speech_to_text_from_language";
    public static final String PHRASES_FROM_FLAG = "speech_to_text_from_flag";
    public static final String PHRASES_FROM_COUNTRY_CODE = "speech_to_text_from_country_code";
    public static final String PHRASES_FROM_LANG_CODE = "speech_to_text_from_lang_code";
    public static final String PHRASES_FROM_LANG_ID = "speech_to_text_from_lang_id";
    /**
     * The PHRASES_TO_ key strings begin with text_to_spech. setPhrasesToLang writes these five
     * keys and getPhrasesToLanguage reads them.
     */
    public static final String PHRASES_TO_LANGUAGE = "text_to_spech_from_language";
    public static final String PHRASES_TO_FLAG = "text_to_spech_from_flag";
    public static final String PHRASES_TO_COUNTRY_CODE = "text_to_spech_from_country_code";
    public static final String PHRASES_TO_LANG_CODE = "text_to_spech_from_lang_code";
    public static final String PHRASES_TO_LANG_ID = "text_to_spech_lang_id";
    /**
     * setFromLanguage writes the five FROM_ language keys, and getFromLanguage reads them together
     * with FROM_LANG_POSITION.
     */
    public static final String FROM_LANGUAGE = "from_language";
    public static final String FROM_LANGUAGE_DIALOG = "from_language_dialog";
    public static final String FROM_FLAG = "from_flag";
    public static final String FROM_FLAG_DIALOG = "from_flag_dialog";
    public static final String FROM_COUNTRY_CODE = "from_country_code";
    public static final String FROM_LANG_CODE = "from_lang_code";
    public static final String FROM_LANG_ID = "from_lang_id";

    /**
     * setToLanguage writes the five TO_ language keys, and getToLanguage reads them together with
     * TO_LANG_POSITION.
     */
    public static final String TO_LANGUAGE = "to_language";
    public static final String TO_LANGUAGE_DIALOG = "to_language_dialog";
    public static final String TO_FLAG = "to_flag";
    public static final String TO_FLAG_DIALOG = "to_flag_dialog";
    public static final String TO_COUNTRY_CODE = "to_country_code";
    public static final String TO_LANG_CODE = "to_lang_code";
    public static final String TO_LANG_ID = "to_lang_id";

    /**
     * getFromLanguage reads this key as a String, so it must be saved with the String form of
     * savePref. Saving it as an int would make that read throw ClassCastException.
     */
    public static final String FROM_LANG_POSITION = "from_lang_pos";

    /**
     * Same rule as the from position: getToLanguage reads this key with getString.
     */
    public static final String TO_LANG_POSITION = "to_lang_pos";
    /**
     * checkSettings reads this key and IS_DAILY as booleans, and both default to true.
     */
    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String IS_DAILY = "is_daily";
    public static final String KEY_TRANSLATION = "saved_translation_data";

    public static final String DAY_NO = "day_no";
    /**
     * getWOD reads ID, WORD and MEANING as strings, each with a fixed fallback.
     */
    public static final String ID = "id";
    public static final String WORD = "word";
    public static final String MEANING = "meaning";
    public static final String mainActDivInters = "mainActDivInters";
    /**
     * The grammar check endpoint. Both grammar screens read it, with GRAMMAR_CHECK_URL_DEFAULT
     * until another is saved.
     */
    public static final String GRAMMAR_CHECK_URL = "grammar_check_url";
    public static final String GRAMMAR_CHECK_URL_DEFAULT = "https://api.plagiarismdetector.us/api/checkGrammarAPI";

    /**
     * Holds the instance made by getInstance; it stays null until the first call.
     */
    public static SharedPref sSharedPref = null;
    /**
     * A mode of 0 is Context.MODE_PRIVATE, so only this app can open the file.
     */
    private int PRIVATE_MODE = 0;
    private SharedPreferences pref;
    /**
     * The editor is made once in the constructor and used for every write; values put on it stay
     * pending until the next commit.
     */
    private SharedPreferences.Editor editor;
    private Context _context;


    private SharedPref(Context context) {
        // The application context is kept instead of the one passed in, so an Activity given here
        // is not held for the life of the process.
        this._context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Every caller gets the same instance. Only the first call's context is used, and later
     * contexts are ignored.
     */
    public static SharedPref getInstance(Context context) {
        if (sSharedPref == null) {
            sSharedPref = new SharedPref(context);
        }
        return sSharedPref;
    }

    /**
     * commit writes synchronously and returns whether it worked; that result is dropped here. A
     * save made on the main thread waits for the disk.
     */
    public void savePref(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stored as an int, so it must be read back with getIntPref. SharedPreferences throws
     * ClassCastException when a key is read as a different type.
     */
    public void savePref(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Stored as a long and read back with getLongPref.
     */
    public void savePref(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Stored as a boolean and read back with getBooleanPref.
     */
    public void savePref(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * defValue is returned only when the key is absent; a saved empty string comes back as it is.
     */
    public String getStringPref(String key, String defValue) {
        return pref.getString(key, defValue);
    }

    public int getIntPref(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    /**
     * The default parameter is an int that widens to long, so no default above Integer.MAX_VALUE
     * can be passed.
     */
    public long getLongPref(String key, int defValue) {
        return pref.getLong(key, defValue);
    }

    public boolean getBooleanPref(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    /**
     * Puts all five fields and then commits once, so they change together in a single write.
     */
    public void setPhrasesFromLang(String langId, String langCode, String countryCode, String flag, String language) {
        editor.putString(SharedPref.PHRASES_FROM_LANG_ID, langId);
        editor.putString(SharedPref.PHRASES_FROM_LANG_CODE, langCode);
        editor.putString(SharedPref.PHRASES_FROM_COUNTRY_CODE, countryCode);
        editor.putString(SharedPref.PHRASES_FROM_FLAG, flag);
        editor.putString(SharedPref.PHRASES_FROM_LANGUAGE, language);
        editor.commit();
    }

    /**
     * Puts the five phrase target fields and commits them in one write.
     */
    public void setPhrasesToLang(String langId, String langCode, String countryCode, String flag, String language) {
        editor.putString(SharedPref.PHRASES_TO_LANG_ID, langId);
        editor.putString(SharedPref.PHRASES_TO_LANG_CODE, langCode);
        editor.putString(SharedPref.PHRASES_TO_COUNTRY_CODE, countryCode);
        editor.putString(SharedPref.PHRASES_TO_FLAG, flag);
        editor.putString(SharedPref.PHRASES_TO_LANGUAGE, language);
        editor.commit();
    }

    /**
     * Leaves FROM_LANG_POSITION unchanged; that key is stored only through savePref.
     */
    public void setFromLanguage(String langId, String langCode, String countryCode, String flag, String language) {
        editor.putString(SharedPref.FROM_LANG_ID, langId);
        editor.putString(SharedPref.FROM_LANG_CODE, langCode);
        editor.putString(SharedPref.FROM_COUNTRY_CODE, countryCode);
        editor.putString(SharedPref.FROM_FLAG, flag);
        editor.putString(SharedPref.FROM_LANGUAGE, language);
        editor.commit();
    }

    /**
     * Leaves TO_LANG_POSITION unchanged; that key is stored only through savePref.
     */
    public void setToLanguage(String langId, String langCode, String countryCode, String flag, String language) {
        editor.putString(SharedPref.TO_LANG_ID, langId);
        editor.putString(SharedPref.TO_LANG_CODE, langCode);
        editor.putString(SharedPref.TO_COUNTRY_CODE, countryCode);
        editor.putString(SharedPref.TO_FLAG, flag);
        editor.putString(SharedPref.TO_LANGUAGE, language);
        editor.commit();
    }

    /**
     * No float savePref exists here. A key saved as another type throws ClassCastException when
     * read as a float.
     */
    public float getFloatPref(String key, float defValue) {
        return pref.getFloat(key, defValue);
    }

    /**
     * Each field falls back to a string resource when it was never saved, so a fresh install gets
     * the resource values. The map keys are the same constants used for storage.
     */
    public HashMap<String, String> getPhrasesFromLanguage() {
        HashMap<String, String> user = new HashMap<>();
        user.put(SharedPref.PHRASES_FROM_LANG_ID, pref.getString(SharedPref.PHRASES_FROM_LANG_ID, _context.getResources().getString(R.string.from_lang_id)));
        user.put(SharedPref.PHRASES_FROM_LANG_CODE, pref.getString(SharedPref.PHRASES_FROM_LANG_CODE, _context.getResources().getString(R.string.from_lang_code)));
        user.put(SharedPref.PHRASES_FROM_COUNTRY_CODE, pref.getString(SharedPref.PHRASES_FROM_COUNTRY_CODE, _context.getResources().getString(R.string.from_lang_country_code)));
        user.put(SharedPref.PHRASES_FROM_FLAG, pref.getString(SharedPref.PHRASES_FROM_FLAG, _context.getResources().getString(R.string.from_lang_flag)));
        user.put(SharedPref.PHRASES_FROM_LANGUAGE, pref.getString(SharedPref.PHRASES_FROM_LANGUAGE, _context.getResources().getString(R.string.from_lang_name)));
        return user;
    }

    /**
     * Falls back to the to_lang resources for any field never saved by setPhrasesToLang.
     */
    public HashMap<String, String> getPhrasesToLanguage() {
        HashMap<String, String> user = new HashMap<>();
        user.put(SharedPref.PHRASES_TO_LANG_ID, pref.getString(SharedPref.PHRASES_TO_LANG_ID, _context.getResources().getString(R.string.to_lang_id)));
        user.put(SharedPref.PHRASES_TO_LANG_CODE, pref.getString(SharedPref.PHRASES_TO_LANG_CODE, _context.getResources().getString(R.string.to_lang_code)));
        user.put(SharedPref.PHRASES_TO_COUNTRY_CODE, pref.getString(SharedPref.PHRASES_TO_COUNTRY_CODE, _context.getResources().getString(R.string.to_lang_country_code)));
        user.put(SharedPref.PHRASES_TO_FLAG, pref.getString(SharedPref.PHRASES_TO_FLAG, _context.getResources().getString(R.string.to_lang_flag)));
        user.put(SharedPref.PHRASES_TO_LANGUAGE, pref.getString(SharedPref.PHRASES_TO_LANGUAGE, _context.getResources().getString(R.string.to_lang_name)));
        return user;
    }

    /**
     * Also returns the saved position as a String under FROM_LANG_POSITION, which defaults to
     * R.string.from_lang_pos.
     */
    public HashMap<String, String> getFromLanguage() {
        HashMap<String, String> user = new HashMap<>();
        user.put(SharedPref.FROM_LANG_POSITION, pref.getString(SharedPref.FROM_LANG_POSITION, _context.getResources().getString(R.string.from_lang_pos)));
        user.put(SharedPref.FROM_LANG_ID, pref.getString(SharedPref.FROM_LANG_ID, _context.getResources().getString(R.string.from_lang_id)));
        user.put(SharedPref.FROM_LANG_CODE, pref.getString(SharedPref.FROM_LANG_CODE, _context.getResources().getString(R.string.from_lang_code)));
        user.put(SharedPref.FROM_COUNTRY_CODE, pref.getString(SharedPref.FROM_COUNTRY_CODE, _context.getResources().getString(R.string.from_lang_country_code)));
        user.put(SharedPref.FROM_FLAG, pref.getString(SharedPref.FROM_FLAG, _context.getResources().getString(R.string.from_lang_flag)));
        user.put(SharedPref.FROM_LANGUAGE, pref.getString(SharedPref.FROM_LANGUAGE, _context.getResources().getString(R.string.from_lang_name)));
        return user;
    }

    /**
     * Also returns the saved position as a String under TO_LANG_POSITION, which defaults to
     * R.string.to_lang_pos.
     */
    public HashMap<String, String> getToLanguage() {
        HashMap<String, String> user = new HashMap<>();
        user.put(SharedPref.TO_LANG_POSITION, pref.getString(SharedPref.TO_LANG_POSITION, _context.getResources().getString(R.string.to_lang_pos)));
        user.put(SharedPref.TO_LANG_ID, pref.getString(SharedPref.TO_LANG_ID, _context.getResources().getString(R.string.to_lang_id)));
        user.put(SharedPref.TO_LANG_CODE, pref.getString(SharedPref.TO_LANG_CODE, _context.getResources().getString(R.string.to_lang_code)));
        user.put(SharedPref.TO_COUNTRY_CODE, pref.getString(SharedPref.TO_COUNTRY_CODE, _context.getResources().getString(R.string.to_lang_country_code)));
        user.put(SharedPref.TO_FLAG, pref.getString(SharedPref.TO_FLAG, _context.getResources().getString(R.string.to_lang_flag)));
        user.put(SharedPref.TO_LANGUAGE, pref.getString(SharedPref.TO_LANGUAGE, _context.getResources().getString(R.string.to_lang_name)));
        return user;
    }

    /**
     * Both settings default to true when they were never saved.
     */
    public HashMap<String, Boolean> checkSettings() {

        HashMap<String, Boolean> user = new HashMap<String, Boolean>();
        user.put(SharedPref.IS_DAILY, pref.getBoolean(SharedPref.IS_DAILY, true));
        user.put(SharedPref.IS_KEEP_HISTORY, pref.getBoolean(SharedPref.IS_KEEP_HISTORY, true));
        return user;
    }

    /**
     * Removes every key in the file, including language choices and purchase status, after which
     * every getter returns its default.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }

    /**
     * Fixed fallbacks apply until other values are saved: ID "611", plus a fixed word and meaning.
     */
    public HashMap<String, String> getWOD() {
        HashMap<String, String> user = new HashMap<>();
        user.put(SharedPref.ID, pref.getString(SharedPref.ID, "611"));
        user.put(SharedPref.WORD, pref.getString(SharedPref.WORD, "aboard"));
        // The fallback meaning holds line breaks, so a TextView shows the sense, then an empty
        // line, "Example:" and the example, each on its own line.
        user.put(SharedPref.MEANING, pref.getString(SharedPref.MEANING, "(i)-to an extraordinary extent or degree" + "\n" + "\n" + "Example:" + "\n" + "he improved greatly"));
        return user;
    }

}
