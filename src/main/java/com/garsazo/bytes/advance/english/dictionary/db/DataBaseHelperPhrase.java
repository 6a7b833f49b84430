/*
 * Copies a prepackaged SQLite file from the app's assets into its database directory and reads its
 * tables into lists of model objects. A caller builds the helper with a name, runs copyDataBase so
 * the file exists, then calls any getter. Each getter first calls openDataBase, which reuses the
 * one connection kept in mDataBase or opens the file read-write. It then walks a cursor row by
 * row, builds one model per row, closes the cursor and returns the list. The connection stays open
 * across getters until closeDataBase, and onCreate and onUpgrade are empty, so tables and data
 * come only from the copied asset.
 */
package com.garsazo.bytes.advance.english.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import com.garsazo.bytes.advance.english.dictionary.models.ConversationModel;
import com.garsazo.bytes.advance.english.dictionary.models.IELTSVocabularyModel;
import com.garsazo.bytes.advance.english.dictionary.models.IdiomsModel;
import com.garsazo.bytes.advance.english.dictionary.models.MostPhraseModel;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesTopicWiseExplainModel;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesTopicWiseTitleModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelperPhrase extends SQLiteOpenHelper {

    public static final String DBLOCATION = "/data/data/com.garsazo.bytes.advance.english.dictionary/databases/";
    public static String DBNAME = "db_phrase";
    /**
     * Table read by getIdiomsDataInList, getIdiomsDataInListA and getIdiomsDataInListAStartWith.
     * It is null until a helper is constructed, and "table_words" after that.
     */
    public static String TABLE;
    private Context mContext;
    /**
     * The single connection shared by all getters. It is null until the first openDataBase.
     * closeDataBase closes it but keeps the reference, which is why openDataBase checks isOpen as
     * well as null.
     */
    private SQLiteDatabase mDataBase;

    public DataBaseHelperPhrase(Context context, String dbname) {
        // Each helper keeps its own file name, which getDatabaseName returns. For example, dbname
        // "idioms" gives "idioms.db", which names both the asset and the file on disk.
        super(context, dbname + ".db", null, 1);
        // DBNAME and TABLE are static, so every instance shares them and the most recently built
        // helper sets both.
        DBNAME = dbname + ".db";
        TABLE = "table_words";
        this.mContext = context;
    }

    public void openDataBase() {
        // Opens with OPEN_READWRITE and without CREATE_IF_NECESSARY, so the file must already
        // exist, normally from copyDataBase. If it does not, SQLite throws instead of creating an
        // empty database.
        String path = this.mContext.getDatabasePath(getDatabaseName()).getPath();
        // Opens only when there is no connection or the last one was closed, so repeated getter
        // calls reuse one handle instead of opening a new one each time.
        if (this.mDataBase == null || !this.mDataBase.isOpen()) {
            this.mDataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    /**
     * Does nothing if the database was never opened. After it runs, the next getter reopens the
     * file through openDataBase.
     */
    public void closeDataBase() {
        if (this.mDataBase != null) {
            this.mDataBase.close();
        }
    }

    public boolean copyDataBase(Context context) {
        // The same file that openDataBase later opens.
        String outputFileName = context.getDatabasePath(getDatabaseName()).getPath();
        // FileOutputStream does not create missing directories, so the databases directory is made
        // first, since it may not exist yet on a fresh install.
        new File(outputFileName).getParentFile().mkdirs();
        // The asset must carry exactly the helper's file name, including the ".db" suffix added
        // in the constructor. Any existing file at the output path is truncated and replaced by
        // the asset's contents. Both streams are closed on every path.
        try (InputStream databaseInput = context.getAssets().open(getDatabaseName());
             OutputStream databaseOutput = new FileOutputStream(outputFileName)) {
            // Copies in 1024-byte chunks. For example, a 2500-byte asset is written as 1024, 1024
            // and 452 bytes. The fourth read returns -1 at end of stream, which the length <= 0
            // test treats as done.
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
            // Any IOException, including an asset with no matching name, is printed and reported
            // as false. A failure inside the loop leaves the bytes already written in the output
            // file.
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Left empty because the schema and rows are supplied by copyDataBase rather than created in
     * code.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reads every row of TABLE and maps columns by position: 0 to 2 as ints and 3 to 10 as
     * strings, in the IdiomsModel constructor's order. The table's physical column order must
     * therefore match, unlike the name-based lookups in the two filtered idiom getters.
     */
    public ArrayList<IdiomsModel> getIdiomsDataInList() {
        ArrayList<IdiomsModel> idiomsModels = new ArrayList<>();
        openDataBase();
        Cursor cursor = this.mDataBase.rawQuery("select * from " + TABLE, null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the body never
        // runs and an empty list is returned. Every getter below loops the same way.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            IdiomsModel idiomsModel = new IdiomsModel(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10));
            idiomsModels.add(idiomsModel);
        }
        cursor.close();
        return idiomsModels;
    }

    /**
     * Returns idioms whose level contains keyword, bound as "%keyword%". For keyword "B1", levels
     * "B1" and "B1-B2" both match, and SQLite's LIKE ignores ASCII case. An empty keyword gives
     * "%%", which matches every non-null level. A % or _ inside keyword acts as a wildcard because
     * it is not escaped.
     */
    public ArrayList<IdiomsModel> getIdiomsDataInListA(String keyword) {
        ArrayList<IdiomsModel> idiomsModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"_id", "topic_id", "favorite_id", "level", "topic_0", "topic_1", "idiom", "meaning_0", "example_00", "example_01", "example_02"};
        sqLiteQueryBuilder.setTables(TABLE);
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "level LIKE ? ", new String[]{"%" + keyword + "%"}, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // Columns are found by name, so their order in the table does not matter here.
            IdiomsModel idiomsModel = new IdiomsModel(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getInt(cursor.getColumnIndex("topic_id")), cursor.getInt(cursor.getColumnIndex("favorite_id")), cursor.getString(cursor.getColumnIndex("level")), cursor.getString(cursor.getColumnIndex("topic_0")), cursor.getString(cursor.getColumnIndex("topic_1")), cursor.getString(cursor.getColumnIndex("idiom")), cursor.getString(cursor.getColumnIndex("meaning_0")), cursor.getString(cursor.getColumnIndex("example_00")), cursor.getString(cursor.getColumnIndex("example_01")), cursor.getString(cursor.getColumnIndex("example_02")));
            idiomsModels.add(idiomsModel);
        }
        cursor.close();
        return idiomsModels;
    }

    /**
     * Same as getIdiomsDataInListA, plus the idiom must start with key. For keyword "B1" and key
     * "ab", the bound arguments are "%B1%" and "ab%", and a row must match both.
     */
    public ArrayList<IdiomsModel> getIdiomsDataInListAStartWith(String keyword, String key) {
        ArrayList<IdiomsModel> idiomsModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"_id", "topic_id", "favorite_id", "level", "topic_0", "topic_1", "idiom", "meaning_0", "example_00", "example_01", "example_02"};
        sqLiteQueryBuilder.setTables(TABLE);
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "level LIKE ? AND idiom LIKE ? ", new String[]{"%" + keyword + "%", key + "%"}, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            IdiomsModel idiomsModel = new IdiomsModel(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getInt(cursor.getColumnIndex("topic_id")), cursor.getInt(cursor.getColumnIndex("favorite_id")), cursor.getString(cursor.getColumnIndex("level")), cursor.getString(cursor.getColumnIndex("topic_0")), cursor.getString(cursor.getColumnIndex("topic_1")), cursor.getString(cursor.getColumnIndex("idiom")), cursor.getString(cursor.getColumnIndex("meaning_0")), cursor.getString(cursor.getColumnIndex("example_00")), cursor.getString(cursor.getColumnIndex("example_01")), cursor.getString(cursor.getColumnIndex("example_02")));
            idiomsModels.add(idiomsModel);
        }
        cursor.close();
        return idiomsModels;
    }

    /**
     * Returns every row of TableName with no WHERE clause. TableName goes into the SQL text as
     * given, so it must name an existing table that has all five selected columns, or the query
     * throws.
     */
    public ArrayList<IELTSVocabularyModel> getIELTSVocabularyDataInList(String keyword, String TableName) {
        ArrayList<IELTSVocabularyModel> ieltsVocabularyModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id", "keyword", "type", "definition", "example"};
        sqLiteQueryBuilder.setTables(TableName);
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            IELTSVocabularyModel ieltsVocabularyModel = new IELTSVocabularyModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("keyword")), cursor.getString(cursor.getColumnIndex("type")), cursor.getString(cursor.getColumnIndex("definition")), cursor.getString(cursor.getColumnIndex("example")));
            ieltsVocabularyModels.add(ieltsVocabularyModel);
        }
        cursor.close();
        return ieltsVocabularyModels;
    }

    /**
     * With isCheckFilte true, keeps rows whose title contains filter; otherwise it returns all
     * rows. TableName is concatenated into the SQL, while filter is bound. Columns are read by
     * position, 1 and 2 as strings and 3 as an int, so column 0 is skipped and the table's column
     * order must fit this mapping.
     */
    public ArrayList<IELTSVocabularyModel> getProverbsDataInList(String keyword, String TableName, boolean isCheckFilte, String filter) {
        ArrayList<IELTSVocabularyModel> ieltsVocabularyModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        sqLiteQueryBuilder.setTables(TableName);
        Cursor cursor = null;
        if (isCheckFilte) {
            cursor = this.mDataBase.rawQuery("select * from " + TableName + " WHERE title LIKE ?", new String[]{"%" + filter + "%"});
        } else
            cursor = this.mDataBase.rawQuery("select * from " + TableName, null);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            IELTSVocabularyModel ieltsVocabularyModel = new IELTSVocabularyModel(cursor.getString(1), cursor.getString(2), cursor.getInt(3));
            ieltsVocabularyModels.add(ieltsVocabularyModel);

        }
        cursor.close();
        return ieltsVocabularyModels;
    }

    /**
     * With isCheckFilte true, keeps verbs whose baseform starts with filter. For example, "be"
     * matches "be", "become" and "begin" but not "abet". Otherwise every row is returned.
     */
    public ArrayList<IELTSVocabularyModel> getIrregularVerbsDataInList(String keyword, String TableName, boolean isCheckFilte, String filter) {
        ArrayList<IELTSVocabularyModel> ieltsVocabularyModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"baseform", "pastsimple", "pastpart", "person3rd", "gerund", "definition"};
        sqLiteQueryBuilder.setTables(TableName);
        Cursor cursor = null;
        if (isCheckFilte) {
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "baseform LIKE ? ", new String[]{filter + "%"}, null, null, null);
        } else
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            IELTSVocabularyModel ieltsVocabularyModel = new IELTSVocabularyModel(cursor.getString(cursor.getColumnIndex("baseform")), cursor.getString(cursor.getColumnIndex("pastsimple")), cursor.getString(cursor.getColumnIndex("pastpart")), cursor.getString(cursor.getColumnIndex("person3rd")), cursor.getString(cursor.getColumnIndex("gerund")), cursor.getString(cursor.getColumnIndex("definition")));
            ieltsVocabularyModels.add(ieltsVocabularyModel);
        }
        cursor.close();
        return ieltsVocabularyModels;
    }

    /**
     * Returns phrase, audio and favorite for every row of TableName, using the three-argument
     * IELTSVocabularyModel constructor with favorite read as an int.
     */
    public ArrayList<IELTSVocabularyModel> getPhrasesDataInList(String keyword, String TableName) {
        ArrayList<IELTSVocabularyModel> ieltsVocabularyModels = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"phrase", "audio", "favorite"};
        sqLiteQueryBuilder.setTables(TableName);
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            IELTSVocabularyModel ieltsVocabularyModel = new IELTSVocabularyModel(cursor.getString(cursor.getColumnIndex("phrase")), cursor.getString(cursor.getColumnIndex("audio")), cursor.getInt(cursor.getColumnIndex("favorite")));
            ieltsVocabularyModels.add(ieltsVocabularyModel);
        }
        cursor.close();
        return ieltsVocabularyModels;
    }

    /**
     * Keeps rows whose category contains keyword. Each model gets the constant 1 as its first
     * argument and receives category before conversation, which is the four-argument
     * ConversationModel constructor's order rather than the order used in
     * getConversationDataInList.
     */
    public ArrayList<ConversationModel> getConversationHeadingDataInList(String keyword, String TableName) {
        ArrayList<ConversationModel> conversationModelsList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"title", "conversation", "category"};
        sqLiteQueryBuilder.setTables(TableName);
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "category LIKE ? ", new String[]{"%" + keyword + "%"}, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ConversationModel conversationModel = new ConversationModel(1, cursor.getString(cursor.getColumnIndex("title")), cursor.getString(cursor.getColumnIndex("category")), cursor.getString(cursor.getColumnIndex("conversation")));
            conversationModelsList.add(conversationModel);
        }
        cursor.close();
        return conversationModelsList;
    }

    /**
     * Returns all rows of TableName, passing title, conversation and category in that order to the
     * three-argument constructor.
     */
    public ArrayList<ConversationModel> getConversationDataInList(String keyword, String TableName) {
        ArrayList<ConversationModel> conversationModelsList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"title", "conversation", "category"};
        sqLiteQueryBuilder.setTables(TableName);
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ConversationModel conversationModel = new ConversationModel(cursor.getString(cursor.getColumnIndex("title")), cursor.getString(cursor.getColumnIndex("conversation")), cursor.getString(cursor.getColumnIndex("category")));
            conversationModelsList.add(conversationModel);
        }
        cursor.close();
        return conversationModelsList;
    }

    /**
     * Reads the fixed Topics table. With isCheckFilte true, it keeps only titles starting with
     * filter: "Tr" matches "Travel" and "travel" but not "At travel".
     */
    public ArrayList<PhrasesTopicWiseTitleModel> getPhrasesTitlesDataInList(boolean isCheckFilte, String filter) {
        ArrayList<PhrasesTopicWiseTitleModel> titleModelsList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id", "title", "desc", "favorite"};
        sqLiteQueryBuilder.setTables("Topics");
        Cursor cursor = null;
        if (isCheckFilte) {
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "title LIKE ? ", new String[]{filter + "%"}, null, null, null);
        } else
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            PhrasesTopicWiseTitleModel titleModel = new PhrasesTopicWiseTitleModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("favorite")), cursor.getString(cursor.getColumnIndex("title")), cursor.getString(cursor.getColumnIndex("desc")));
            titleModelsList.add(titleModel);
        }
        cursor.close();
        return titleModelsList;
    }

    /**
     * Returns the rows of TopicPhrases for one topic. The int id is turned into text and used as a
     * LIKE pattern with no wildcard, so it must match the whole value: id 5 matches TopicId 5 but
     * not 15 or 50.
     */
    public ArrayList<PhrasesTopicWiseExplainModel> getPhrasesExplanationInList(int id, String filter) {
        ArrayList<PhrasesTopicWiseExplainModel> conversationModelsList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id", "TopicId", "explaination", "sentence"};
        sqLiteQueryBuilder.setTables("TopicPhrases");
        Cursor cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "TopicId LIKE ? ", new String[]{id + ""}, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            PhrasesTopicWiseExplainModel explainModel = new PhrasesTopicWiseExplainModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("TopicId")), cursor.getString(cursor.getColumnIndex("explaination")), cursor.getString(cursor.getColumnIndex("sentence")));
            conversationModelsList.add(explainModel);
        }
        cursor.close();
        return conversationModelsList;
    }


    /**
     * Reads MostPhrases. With isCheckFilte true, it keeps phrases containing filter anywhere, so
     * "go" matches both "Let's go" and "Good morning".
     */
    public ArrayList<MostPhraseModel> getMostPhrasesInList(boolean isCheckFilte, String filter) {
        ArrayList<MostPhraseModel> mostPhrasesModelsList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id", "catID", "phrase", "audio", "favorite"};
        sqLiteQueryBuilder.setTables("MostPhrases");
        Cursor cursor = null;
        if (isCheckFilte) {
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "phrase LIKE ? ", new String[]{"%" + filter + "%"}, null, null, null);
        } else
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            MostPhraseModel explainModel = new MostPhraseModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("catID")), cursor.getInt(cursor.getColumnIndex("favorite")), cursor.getString(cursor.getColumnIndex("phrase")), cursor.getString(cursor.getColumnIndex("audio")));
            mostPhrasesModelsList.add(explainModel);
        }
        cursor.close();
        return mostPhrasesModelsList;
    }

    /**
     * Follows the same pattern as getMostPhrasesInList over MostWords. The word column goes where
     * phrase goes, and the empty sixth argument selects MostPhraseModel's six-argument
     * constructor.
     */
    public ArrayList<MostPhraseModel> getMostWordsInList(boolean isCheckFilte, String filter) {
        ArrayList<MostPhraseModel> mostWordsModelsList = new ArrayList<>();
        openDataBase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id", "catID", "word", "audio", "favorite"};
        sqLiteQueryBuilder.setTables("MostWords");
        Cursor cursor = null;
        if (isCheckFilte) {
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, "word LIKE ? ", new String[]{"%" + filter + "%"}, null, null, null);
        } else
            cursor = sqLiteQueryBuilder.query(this.mDataBase, sqlSelect, null, null, null, null, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            MostPhraseModel explainModel = new MostPhraseModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("catID")), cursor.getInt(cursor.getColumnIndex("favorite")), cursor.getString(cursor.getColumnIndex("word")), cursor.getString(cursor.getColumnIndex("audio")), "");
            mostWordsModelsList.add(explainModel);
        }
        cursor.close();
        return mostWordsModelsList;
    }


}
