/*
 * Reads a prebuilt dictionary database shipped in the app's assets. copyDataBase must first write
 * the asset to the app's database path under the helper's name; the keys queries then open that
 * file through openDataBase into mDataBase, while the description queries go through the helper's
 * own getReadableDatabase on the same file. The keys table supplies word lists and lookups by
 * word, and the description table supplies definitions and related-word fields for an _id, with
 * the word joined back from keys by _idref. onCreate and onUpgrade are empty, so the helper never
 * builds or migrates a schema itself.
 */
package com.garsazo.bytes.advance.english.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;
import android.widget.Toast;

import com.garsazo.bytes.advance.english.dictionary.models.DetailsWordModel;
import com.garsazo.bytes.advance.english.dictionary.models.DictionaryWordsModel;
import com.garsazo.bytes.advance.english.dictionary.models.KeysModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelperDictionary extends SQLiteOpenHelper {
    /**
     * Static: every constructor call overwrites DBNAME and TABLE. Each instance still opens and
     * copies its own file, the name given to super, which getDatabaseName returns.
     */
    public static String DBNAME;
    public static final String DBLOCATION = "/data/data/com.garsazo.bytes.advance.english.dictionary/databases/";
    public static String TABLE;
    private Context mContext;
    private SQLiteDatabase mDataBase;

    public DataBaseHelperDictionary(Context context, String dbName) {
        // The file name is dbName plus ".db", and both the asset and the on-device copy must carry
        // it; for example dbName "dict" means dict.db.
        super(context, dbName + ".db", null, 1);

        DBNAME = dbName+".db";
        // getKeysDataInList, getDictWords and getSpecificKeysDataInList read from this table name.
        TABLE = "keys";

        this.mContext = context;

    }

    public void openDataBase() {
        String dbPath = mContext.getDatabasePath(getDatabaseName()).getPath();
        // Reuses a connection that is still open, so each query calling this shares one; after
        // closeDataBase a fresh one is opened. OPEN_READWRITE without a create flag means a
        // missing file makes the open fail.
        if (mDataBase != null && mDataBase.isOpen()) {
            return;
        }
        mDataBase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDataBase() {
        // mDataBase keeps pointing at the closed object; openDataBase checks isOpen and so reopens
        // it on the next query.
        if (mDataBase != null) {
            mDataBase.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Copies the asset named getDatabaseName() to getDatabasePath of that name, the file that
     * openDataBase and SQLiteOpenHelper open, and overwrites any existing file. Returns false
     * on an IOException, otherwise true. This must happen before openDataBase can find the file.
     * Both streams are closed on every path.
     */
    public boolean copyDataBase(Context context) {

        String outFileName = context.getDatabasePath(getDatabaseName()).getPath();

        File file = new File(outFileName);
        // On a fresh install the databases folder may not exist yet, and FileOutputStream does not
        // create missing parent folders.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try (InputStream inputStream = context.getAssets().open(getDatabaseName());
             OutputStream outputStream = new FileOutputStream(outFileName)) {

            byte[] b = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            while ((length = inputStream.read(b)) > 0) {
                outputStream.write(b, 0, length);
            }
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    public ArrayList<KeysModel> getKeysDataInList() {
        ArrayList<KeysModel> keysDataList = new ArrayList<>();
        openDataBase();
        // select * is read by position with the same indices as getSpecificKeysDataInList, whose
        // projection is _idref, word, fav, wordasID, so this relies on the table's columns being
        // in that order; KeysModel gets them as _idref, fav, word, wordasID.
        Cursor cursor = mDataBase.rawQuery("select * from " + TABLE, null);
        // On an empty result the cursor is already after last, so the loop is skipped and an empty
        // list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            keysDataList.add(new KeysModel(cursor.getInt(0), cursor.getInt(2), cursor.getString(1), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        return keysDataList;
    }

    public ArrayList<DictionaryWordsModel> getDictWords() {
        ArrayList<DictionaryWordsModel> keysDataList = new ArrayList<>();
        openDataBase();
        // Only rows whose _idref is above 334 are returned; each model takes column 0 and column
        // 1, the id and the word in the keys column order.
        Cursor cursor = mDataBase.rawQuery("select * from " + TABLE + " where _idref > 334 ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            keysDataList.add(new DictionaryWordsModel(cursor.getInt(0), cursor.getString(1)));

            cursor.moveToNext();
        }
        cursor.close();
        return keysDataList;
    }

    public ArrayList<KeysModel> getSpecificKeysDataInList(String wordFromSearchBar) {
        ArrayList<KeysModel> keysDataList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"_idref", "word", "fav", "wordasID"};
        String sqlTables = TABLE;
        queryBuilder.setTables(sqlTables);

        // The search text is wrapped in % on both sides, so it matches anywhere in the word and,
        // as SQLite LIKE does for ASCII, ignores case: "cat" matches "Concatenate". A % or _ in
        // the search text also acts as a wildcard.
        Cursor cursor = queryBuilder.query(mDataBase, sqlSelect, "word LIKE ? ", new String[]{"%" + wordFromSearchBar + "%"}, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            keysDataList.add(new KeysModel(cursor.getInt(0), cursor.getInt(2), cursor.getString(1), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        return keysDataList;
    }

    public String idOfWord(String wordID) {

        String id = null;
        openDataBase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // SQLite column names ignore case, so _idRef names the same column as _idref.
        String[] sqlSelect = {"_idRef", "word"};
        String sqlTables = "keys";
        queryBuilder.setTables(sqlTables);

        // Only a trailing % is added, so this is a prefix match: "run" matches "run" and "runner".
        // The loop keeps overwriting id, so the result is the _idRef of the last matching row, or
        // null when none match.
        Cursor cursor = queryBuilder.query(mDataBase, sqlSelect, "wordasID LIKE ? ", new String[]{wordID + "%"}, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            id = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return id;
    }

    public ArrayList<DetailsWordModel> getDescriptionDataInList(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<DetailsWordModel> descriptionDataList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"_id", "definition", "category", "synonyms", "hyponyms", "instanceHyponyms",
                "hypernyms", "instanceHypernyms", "partHolonyms", "memberHolonyms", "substanceHolonyms",
                "partMeronyms", "memberMeronyms", "substanceMeronyms", "examples", "antonyms", "similar", "also"};
        String sqlTables = "description";
        queryBuilder.setTables(sqlTables);

        // id is bound without wildcards, so this LIKE matches synonyms equal to id, ignoring ASCII
        // case.
        Cursor cursor = queryBuilder.query(db, sqlSelect, "synonyms LIKE ?", new String[]{id}, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            descriptionDataList.add(new DetailsWordModel(1, "2", "3", "4", "5", "6", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", ""));
            cursor.moveToNext();
        }
        cursor.close();
        return descriptionDataList;
    }

    public ArrayList<DetailsWordModel> getAllDescriptionData(int id) {
        // Uses the helper's own connection rather than mDataBase; it opens the file named by
        // getDatabaseName, the same one copyDataBase writes.
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        String[] sqlSelect = {"_id", "definition", "category", "synonyms", "hyponyms", "instanceHyponyms",
                "hypernyms", "instanceHypernyms", "partHolonyms", "memberHolonyms", "substanceHolonyms",
                "partMeronyms", "memberMeronyms", "substanceMeronyms", "examples", "antonyms", "similar", "also", "members"};
        String sqlTables = "description";
        queryBuilder.setTables(sqlTables);
        ArrayList<DetailsWordModel> detailsWordModels = new ArrayList<>();
        DetailsWordModel model;
        Cursor cursor;
        try {
            // The id is bound as text with no wildcard, so LIKE acts as an exact match here: 42
            // matches _id 42 but not 420.
            cursor = queryBuilder.query(db, sqlSelect, "_id" +
                    " LIKE ?", new String[]{String.valueOf(id)}, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    model = new DetailsWordModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("_id")));

                    // the word itself lives in the keys table
                    Cursor keysCursor = db.rawQuery("SELECT * FROM keys WHERE _idref=" + model.getId(), null);
                    while (keysCursor.moveToNext()) {
                        model.setWord(keysCursor.getString(keysCursor.getColumnIndex("word")));
                    }
                    keysCursor.close();

                    model.setDefinition(cursor.getString(cursor.getColumnIndex("definition")));
                    model.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                    model.setSynonyms(cursor.getString(cursor.getColumnIndex("synonyms")));
                    model.setHyponyms(cursor.getString(cursor.getColumnIndex("hyponyms")));
                    model.setInstanceHyponyms(cursor.getString(cursor.getColumnIndex("instanceHyponyms")));
                    model.setHypernyms(cursor.getString(cursor.getColumnIndex("hypernyms")));
                    model.setInstanceHypernyms(cursor.getString(cursor.getColumnIndex("instanceHypernyms")));
                    model.setPartholonyms(cursor.getString(cursor.getColumnIndex("partHolonyms")));
                    model.setMemberHolonyms(cursor.getString(cursor.getColumnIndex("memberHolonyms")));
                    model.setSubstanceHolonyms(cursor.getString(cursor.getColumnIndex("substanceHolonyms")));
                    model.setPartMeronyms(cursor.getString(cursor.getColumnIndex("partMeronyms")));
                    model.setMemberMeronyms(cursor.getString(cursor.getColumnIndex("memberMeronyms")));
                    model.setSubstanceMeronyms(cursor.getString(cursor.getColumnIndex("substanceMeronyms")));
                    model.setExamples(cursor.getString(cursor.getColumnIndex("examples")));
                    model.setAntonyms(cursor.getString(cursor.getColumnIndex("antonyms")));
                    model.setSimilar(cursor.getString(cursor.getColumnIndex("similar")));
                    model.setAlso(cursor.getString(cursor.getColumnIndex("also")));
                    model.setMembers(cursor.getString(cursor.getColumnIndex("members")));
                    detailsWordModels.add(model);
                } while (cursor.moveToNext());


            }
            cursor.close();

        } catch (RuntimeException e) {
            Toast.makeText(mContext, "Word Not Found...", Toast.LENGTH_SHORT).show();
            Log.i("DBExcept", "" + e);

        }
        return detailsWordModels;
    }
}
