/*
 * Copies a prepackaged SQLite file from assets, then reads a category table and a phrases table
 * that keeps its text in one column per language. A caller constructs the helper with the exact
 * file name, runs copyDataBase, then calls the getters. Most getters open the shared mDataBase
 * connection through openDataBase before querying, while getPPhrasesTest2 relies on an earlier
 * call having done so. getLanguagesNameColumnInList supplies the column names that
 * getPhrasesInDetail can take as col1 and col2.
 */
package com.garsazo.bytes.advance.english.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import com.garsazo.bytes.advance.english.dictionary.models.PhrasesCategoriesModel;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesModelDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelperUseFullPhrase extends SQLiteOpenHelper {

    public static final String DBLOCATION = "/data/data/com.garsazo.bytes.advance.english.dictionary/databases/";
    public static String DBNAME = "useful_phrases";
    /**
     * Table read by getPhrasesCategories. Every constructor sets it to "category".
     */
    public static String TABLE;
    private Context mContext;
    private SQLiteDatabase mDataBase;

    public DataBaseHelperUseFullPhrase(Context context, String dbname) {
        // As in DataBaseHelperPhrase, each helper keeps its own file name, which getDatabaseName
        // returns. No ".db" is appended here, so the caller must pass the full asset and file
        // name.
        super(context, dbname, null, 1);
        // The static field is shared by every instance.
        DBNAME = dbname;
        TABLE = "category";
        this.mContext = context;
    }

    /**
     * Works as in DataBaseHelperPhrase: the file must already exist, and an open connection in
     * mDataBase is reused.
     */
    public void openDataBase() {
        String path = this.mContext.getDatabasePath(getDatabaseName()).getPath();
        if (this.mDataBase == null || !this.mDataBase.isOpen()) {
            this.mDataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public void closeDataBase() {
        if (this.mDataBase != null) {
            this.mDataBase.close();
        }
    }

    public boolean copyDataBase(Context context) {
        String outputFileName = context.getDatabasePath(getDatabaseName()).getPath();
        new File(outputFileName).getParentFile().mkdirs();
        // Both streams are closed on every path.
        try (InputStream databaseInput = context.getAssets().open(getDatabaseName());
             OutputStream databaseOutput = new FileOutputStream(outputFileName)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int length = databaseInput.read(buffer);
                if (length <= 0) {
                    databaseOutput.flush();
                    databaseOutput.close();
                    return true;
                }
                databaseOutput.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reads every row of TABLE, taking column 0 as the int id and column 1 as the string, so the
     * table's first two columns must be in that order.
     */
    public ArrayList<PhrasesCategoriesModel> getPhrasesCategories() {
        ArrayList<PhrasesCategoriesModel> categoriesModels = new ArrayList<>();
        openDataBase();
        Cursor cursor = this.mDataBase.rawQuery("select * from " + TABLE, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            PhrasesCategoriesModel categoriesModel = new PhrasesCategoriesModel(cursor.getInt(0), cursor.getString(1));
            categoriesModels.add(categoriesModel);

        }
        cursor.close();
        return categoriesModels;
    }

    /**
     * Queries phrases with a null projection and no filter only to learn its columns, and closes
     * the cursor unread. The array lists every column in table order, including _id and c_id
     * alongside the language columns.
     */
    public String[] getLanguagesNameColumnInList() {
        openDataBase();
        Cursor cursor = this.mDataBase.query("phrases", null, null, null, null, null, null);
        String[] columnNames = cursor.getColumnNames();
        cursor.close();
        return columnNames;
    }

    public ArrayList<PhrasesModelDetail> getPPhrasesTest2(int id, String col1, String col2) {
        ArrayList<PhrasesModelDetail> categoriesModels = new ArrayList<>();
        // This method does not call openDataBase, so it depends on an earlier call having left
        // mDataBase open. The query is distinct and fixed to c_id '0' and the id, english and
        // arabic columns.
        Cursor cursor = this.mDataBase.query(true, "phrases", new String[]{"_id", "english", "arabic"}, "c_id= '0'", null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {

                // The caller's id is copied into every model as its second argument, and arabic is
                // passed before english.
                PhrasesModelDetail categoriesModel = new PhrasesModelDetail(cursor.getInt(cursor.getColumnIndex("_id")), id, cursor.getString(cursor.getColumnIndex("arabic")), cursor.getString(cursor.getColumnIndex("english")));
                categoriesModels.add(categoriesModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return categoriesModels;
    }


    /**
     * col1 and col2 are column names placed in the projection as text, so they must exist in
     * phrases or the query throws. For id 3, col1 "english" and col2 "french", this runs SELECT
     * _id, c_id, english, french FROM phrases WHERE c_id=3, and positions 0 to 3 map to those
     * columns in that order.
     */
    public ArrayList<PhrasesModelDetail> getPhrasesInDetail(int id, String col1, String col2) {
        ArrayList<PhrasesModelDetail> categoriesModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"_id", "c_id", col1, col2};
        sqLiteQueryBuilder.setTables("phrases");
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "c_id=" + id, new String[]{}, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            PhrasesModelDetail categoriesModel = new PhrasesModelDetail(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3));
            categoriesModels.add(categoriesModel);
        }
        cursor.close();
        return categoriesModels;
    }


}
