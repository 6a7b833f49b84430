/*
 * Keeps translation history in the app's own SQLite database. getInstance builds one shared
 * manager whose DatabaseHelper creates tbl_history on first open, and whose db field holds the
 * writable connection every query uses. insert and updateOrInsert write rows, getHistoryRecords
 * reads them newest first, checkHistory tests whether a sentence is already saved, and
 * clearHistory and deleteHistoryRecid remove rows. After close(), open() must run before any
 * further query.
 */
package com.garsazo.bytes.advance.english.dictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garsazo.bytes.advance.english.dictionary.models.HistoryModelLangTrans;

import java.util.ArrayList;

/**
 * Class which include all the database related manager.
 */

public class DBManager {

    public static final String LANGUAGENAMEFROM = "languageNameFrom";
    public static final String LANGUAGE_NAME_TO = "languageNameTo";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String TOLANGUAGELOCALE = "toLangLocale";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String TOLANGUAGECODE = "toLangCode";
    public static final String INPUT_SENTENCE = "input_sentense";
    public static final String TRANSALATION = "translation";
    public static final String FLAG_NAME_TO = "toFlagName";
    public static final String FLAG_NAME_FROM = "fromFlagName";
    public static final String ID = "id";
    private static DBManager manager;
    public static final String TBL_HISTORY = "tbl_history";
    private static final String DATABASE_NAME = "translator_db";
    private static final String TBL_DICTIONARY = "dict";
    private static final int DATABASE_VERSION = 1;
    private static Context mContext;
    private static DatabaseHelper DBHelper;
    public static String HISTORY = "history";
    private final Context context;

    /**
     * Every column but id is TEXT not null, so an insert whose values lack or null any of them
     * fails and insert returns -1. As an integer primary key, id is also the SQLite rowid, which
     * deleteHistoryRecid relies on.
     */
    private static final String CREATE_TABLE_HISTORY = "create table if not exists " + TBL_HISTORY +
            "(" + ID + " integer primary key autoincrement, " +
            INPUT_SENTENCE + " " + "TEXT not null " + "," +
            TRANSALATION + " " + "TEXT not null " + "," +
            LANGUAGENAMEFROM + " " + "TEXT not null " + "," +
            LANGUAGE_NAME_TO + " " + "TEXT not null " + "," +
            FROMLANGUAGELOCALE + " " + "TEXT not null " + "," +
            TOLANGUAGELOCALE + " " + "TEXT not null " + "," +
            FLAG_NAME_TO + " " + "TEXT not null " + "," +
            FLAG_NAME_FROM + " " + "TEXT not null " + "," +
            FROMLANGUAGECODE + " " + "TEXT not null " + "," +
            TOLANGUAGECODE + " " + "TEXT not null " + ");";


    private SQLiteDatabase db;

    private DBManager(Context ctx) {

        this.context = ctx;
        mContext = ctx;
        DBHelper = new DatabaseHelper(context);

    }

    /**
     * Only the first call builds the manager and keeps its context; later calls ignore ctx and
     * return the same object. The constructor sets the static DBHelper before the connection is
     * opened from it, so db is ready on return.
     */
    public static DBManager getInstance(Context ctx) {
        if (manager == null) {
            manager = new DBManager(ctx);
            manager.db = DBHelper.getWritableDatabase();


        }
        return manager;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when translator_db does not yet exist on the device; onUpgrade is empty, so
         * the table definition takes effect for new databases only.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            db.execSQL(CREATE_TABLE_HISTORY);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }


    //---open database---
    public DBManager open() throws SQLException {

        // Fetches the writable connection again, which db needs after close() before it can be
        // queried.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---
    public void close() {

        // Closes the connection db refers to; db stays set but cannot be used until open() is
        // called.
        DBHelper.close();
    }


    public long insert(String tableName, String nullColumnHack, ContentValues values) {
        return db.insert(tableName, nullColumnHack, values);
    }

    /**
     * Updates first and inserts only when no row matched. Returns the count of updated rows, else
     * the new row id cast to int, or -1 if the insert failed. Example: a where matching two rows
     * returns 2; a where matching none inserts the values as a new row and returns its id, say 7.
     */
    public int updateOrInsert(String tableName, String nullColumnHack, ContentValues values, String where, String[] whereArgs) {

        int updated = db.update(tableName, values, where, whereArgs);
        if (updated == 0) {
            //no entries were updated, so insert
            long result = db.insert(tableName, nullColumnHack, values);
            return (int) result;
        }
        return updated;
    }

    public ArrayList<HistoryModelLangTrans> getHistoryRecords() {

        ArrayList<HistoryModelLangTrans> models = new ArrayList<>();
        HistoryModelLangTrans model;
        // Ordering by id descending puts the newest entries first, as autoincrement ids only grow;
        // columns are read by name below, so the projection order does not matter.
        Cursor cursor = this.db.query(TBL_HISTORY, new String[]{INPUT_SENTENCE,
                        TRANSALATION, LANGUAGENAMEFROM, LANGUAGE_NAME_TO, FROMLANGUAGELOCALE, TOLANGUAGELOCALE, TOLANGUAGECODE, FROMLANGUAGECODE, ID, FLAG_NAME_FROM, FLAG_NAME_TO},
                null,
                null,
                null,
                null,
                ID + " DESC");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String input = cursor.getString(cursor.getColumnIndex(INPUT_SENTENCE));
                    String output = cursor.getString(cursor.getColumnIndex(TRANSALATION));
                    String fromlang = cursor.getString(cursor.getColumnIndex(LANGUAGENAMEFROM));
                    String tolang = cursor.getString(cursor.getColumnIndex(LANGUAGE_NAME_TO));
                    String fromLocale = cursor.getString(cursor.getColumnIndex(FROMLANGUAGELOCALE));
                    String toLocale = cursor.getString(cursor.getColumnIndex(TOLANGUAGELOCALE));
                    String fromCode = cursor.getString(cursor.getColumnIndex(FROMLANGUAGECODE));
                    String toCode = cursor.getString(cursor.getColumnIndex(TOLANGUAGECODE));
                    String flagNameFrom = cursor.getString(cursor.getColumnIndex(FLAG_NAME_FROM));
                    String flagNameTo = cursor.getString(cursor.getColumnIndex(FLAG_NAME_TO));
                    int id = cursor.getInt(cursor.getColumnIndex(ID));
                    model = new HistoryModelLangTrans(input, output, fromlang, tolang, fromLocale, toLocale, fromCode, toCode, flagNameFrom, flagNameTo);
                    models.add(model);
                    model.setId(id);


                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return models;
    }


    /**
     * Scans every saved sentence in Java and compares ignoring case, so "Hello" matches a saved
     * "hello"; the cursor is closed before the early true return as well as at the end.
     */
    public boolean checkHistory(String inputSentence) {
        Cursor check = db.query(TBL_HISTORY, new String[]{INPUT_SENTENCE},
                null,
                null,
                null,
                null,
                null
        );

        if (check != null) {
            if (check.moveToFirst()) {
                do {
                    String s = check.getString(check.getColumnIndex(INPUT_SENTENCE));
                    if (s.equalsIgnoreCase(inputSentence)) {
                        check.close();
                        return true;
                    }
                } while (check.moveToNext());

            }
            check.close();
        }


        return false;
    }


    public int clearHistory() {

        // A where clause of "1" makes delete return the number of rows removed instead of 0.
        return db.delete(TBL_HISTORY,
                "1",
                null);

    }

    /**
     * rowId is the built-in row id that id aliases, so this deletes the row whose id equals recid
     * and returns 1, or 0 when none matches.
     */
    public int deleteHistoryRecid(String recid) {
        return db.delete(TBL_HISTORY,
                "rowId = ? ",
                new String[]{recid});

    }
}
