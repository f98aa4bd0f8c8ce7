/*
 * Copies a prebuilt SQLite database from the app's assets into the app's databases directory on
 * first use, then reads words, categories, favorites, quiz questions and several other tables from
 * it. createDB has to run before the query methods so the file exists. Most queries first read the
 * language setting from the SystemHelper instance. A value of 0 picks the columns ending in lot,
 * and 1 picks the uzb or uz columns. A typical query method opens the helper's database, builds
 * entity objects from a cursor, and closes the cursor and database before returning. favoriteCheck
 * is the only method that changes rows: it sets the favorite flag of one word.
 */
package ru.dradefen.uzbekyaponsozlashgichi.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.SystemHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Idiom;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Sozlar;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TestSavollar;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TestsCats;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TezTezAytish;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * Primary key column name; it is used for both the words and the category tables.
     */
    public static final String WORDS_ID = "_id";
    /**
     * Flag column: favoriteWords selects rows where it equals 1, and favoriteCheck writes whatever
     * int it is given.
     */
    public static final String WORDS_FAVORITE = "favorite";
    /**
     * The copy and the existence check both build the file path from this directory plus
     * DATABASE_NAME. The constructor sets it to the helper's own databases directory.
     */
    public static String DB_PATH;
    /**
     * Serves both as the asset file name that copyDB reads and as the file name the database is
     * copied to and opened from.
     */
    public static final String DATABASE_NAME = "namanjap.db";
    /**
     * Passed to the superclass; onCreate and onUpgrade do nothing, so the schema and data come
     * entirely from the copied asset file.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_WORDS = "words";
    /**
     * Assigned only by openDB, which opens it read-only, and closed by close(). The query methods
     * use a local database from getReadableDatabase instead.
     */
    SQLiteDatabase db;
    /**
     * Supplies the language type string that nearly every query reads before choosing its columns.
     */
    SystemHelper mhelper;
    private final Context mContext;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
        // Takes the parent directory of the database file and appends a slash, so DB_PATH +
        // DATABASE_NAME is the full file path. Because the field is static, the most recently
        // constructed helper sets it for every user.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        mhelper = SystemHelper.getInstance(context);
    }

    // Copies the bundled database from assets when it is not present yet
    public void createDB() {
        boolean dbExist = checkDB();

        if (dbExist) {
            // The file already exists; opening it through the helper runs the empty create/upgrade
            // hooks and leaves the copied data as it is.
            this.getReadableDatabase();
        } else {
            // Opening the helper first makes the databases directory exist, so the
            // FileOutputStream in copyDB can create the file there. The helper is closed before
            // the copy writes over the empty database it just created.
            this.getReadableDatabase();
            this.close();
            try {
                copyDB();
            } catch (Exception e) {
                // Any exception from the copy, such as a missing asset, is rethrown as an Error,
                // which code catching Exception will not catch.
                throw new Error("Error copying DB");
            }
        }

    }

    /**
     * Streams the asset into DB_PATH + DATABASE_NAME; FileOutputStream replaces any existing file
     * at that path.
     */
    private void copyDB() throws IOException {
        InputStream myInput = mContext.getAssets().open(DATABASE_NAME);

        String outFileName = DB_PATH + DATABASE_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);

        // Copies in 1024-byte chunks. For example, a 2500-byte asset is written as 1024, 1024 and
        // 452 bytes, then read returns -1 and the loop stops.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Flushes before closing so every buffered byte reaches the file before it is opened as a
        // database.
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Treats the database as present only if a read-write open succeeds. Any exception, such as a
     * missing or unreadable file, is swallowed and yields false. A successful open is closed
     * straight away, so this is only a probe.
     */
    private boolean checkDB() {
        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_PATH + DATABASE_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    /**
     * Opens the copied file read-only into the db field, separate from the helper-managed
     * connection.
     */
    public void openDB() {
        db = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null,
                SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        if (db != null) {
            db.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the categories whose parent_id equals id, sorted by the ordering column. The title
     * comes from cat_lot when the language is 0 and from cat_uz when it is 1. Each row's image
     * name is turned into a drawable resource id with getIdentifier, which returns 0 when no
     * drawable has that name. For example, image "fruit" is looked up as
     * "<package>:drawable/fruit".
     */
    public List<Category> allCategoreis(Context context,int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Category> list = new ArrayList<>();
        String query = "select * from category where parent_id="+id+" order by ordering";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                Resources resources = context.getResources();
                // An empty language type parses as 0 in both checks. Any other non-numeric value
                // makes parseInt throw NumberFormatException, and a number other than 0 or 1 adds
                // nothing.
                int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 0){
                list.add(new Category(cursor.getInt(cursor.getColumnIndex(WORDS_ID)), cursor.getString(cursor.getColumnIndex("cat_lot")),
                        resources.getIdentifier(context.getPackageName() + ":drawable/" + cursor.getString(cursor.getColumnIndex("image")), null, null)));
                        }
                 // The setting is read again per row; for a single stable value at most one of the
                 // two branches adds the row.
                 languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 1){
                    list.add(new Category(cursor.getInt(cursor.getColumnIndex(WORDS_ID)), cursor.getString(cursor.getColumnIndex("cat_uz")),
                            resources.getIdentifier(context.getPackageName() + ":drawable/" + cursor.getString(cursor.getColumnIndex("image")), null, null)));
                }

            }
            while (cursor.moveToNext());
        }

        // Closing the helper's database here means the next query reopens it through
        // getReadableDatabase.
        cursor.close();
        db.close();
        return list;
    }


    /**
     * Returns every word in category id. Language 0 puts lot into eng and also fills the lot
     * pronunciation. Language 1 puts uzb into eng and fills the uzb pronunciation. In both cases
     * the eng column goes into setUzb. Any other language value adds nothing, so the list comes
     * back empty.
     */
    public List<Words> allWords(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Words> list = new ArrayList<>();
        String query = "select * from " + TABLE_WORDS + " where category_id=" + id;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Words words = new Words();
                int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 0) {
                    words.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                    words.setEng(cursor.getString(cursor.getColumnIndex("lot")));
                    words.setLotPronounce(cursor.getString(cursor.getColumnIndex("lot_pronounce")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setFavorit(cursor.getInt(cursor.getColumnIndex("favorite")));
                    list.add(words);
                }
                languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 1) {
                    words.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                    words.setEng(cursor.getString(cursor.getColumnIndex("uzb")));
                    words.setUzbPronounce(cursor.getString(cursor.getColumnIndex("uzb_pronounce")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setFavorit(cursor.getInt(cursor.getColumnIndex("favorite")));
                    list.add(words);
                }


            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }
    /**
     * Finds words whose lot (language 0) or uzb (language 1) column contains s, and returns the
     * category_id of the first match. It returns 0 when nothing matches.
     */
    public int getWord(String s){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = null;
        int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
        if (languageId == 0) {
            query = "select * from words where lot like ?";
        }
        languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
        if (languageId == 1) {
            query = "select * from words where uzb like ?";
        }

        // Wraps the text in percent signs so LIKE matches it anywhere in the column: "ab" becomes
        // "%ab%". Any % or _ inside s also acts as a wildcard.
        Cursor cursor = db.rawQuery(query, new String[]{"%" + s + "%"});
        int id=0;
        if (cursor.moveToFirst()) {
            Words words = new Words();

            // The loop condition is false, so this body runs once and only the first matching row
            // is read.
            do {


                languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 0) {
                    words.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                    words.setEng(cursor.getString(cursor.getColumnIndex("lot")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));

                }
                languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 1) {
                    id = cursor.getInt(cursor.getColumnIndex(WORDS_ID));
                    words.setId(id);
                    words.setEng(cursor.getString(cursor.getColumnIndex("uzb")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                }
                Category category = new Category();
                category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                words.setCategory(category);
                // Overwrites the word id stored at the language-1 branch, so the method returns
                // the category. For example, a match with _id 15 and category_id 3 returns 3.
                id = words.getCategory().getId();
            }
            while (false);
        }
        cursor.close();
        db.close();
        return id;
    }
    /**
     * Returns the first category whose cat_lot (language 0) or cat_uz (language 1) contains s,
     * filling only id and parent_id. With no match, the fresh Category is returned with those
     * fields unset.
     */
    public Category getCategory(String s ){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = null;
        int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
        if (languageId == 0) {
            query = "select * from category c where c.cat_lot like ?";
        }
        languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
        if (languageId == 1) {
            query = "select * from category c where c.cat_uz like ?";
        }
        Category category = new Category();

        // Same substring pattern as getWord: the text is wrapped in percent signs.
        Cursor cursor = db.rawQuery(query, new String[]{"%" + s + "%"});
        if (cursor.moveToFirst()) {
            category.setId(cursor.getInt(cursor.getColumnIndex(DbHelper.WORDS_ID)));
            category.setParent_id(cursor.getInt(cursor.getColumnIndex("parent_id")));
        }
        cursor.close();
        db.close();
        return category;
    }

    /**
     * Looks up one category by _id and returns its title in the current language, or null when no
     * row has that id.
     */
    public String getCategory(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from category where _id=" + id;
        String title = null;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            Category category = new Category();
            int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
            if (languageId == 0) {
                category.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));
                // Replaces the cat_eng title set on the previous line, so the returned title is
                // cat_lot. The cat_eng column still has to exist, because it is read first.
                category.setTitle(cursor.getString(cursor.getColumnIndex("cat_lot")));
            }
            languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
            if (languageId == 1) {
                category.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));
                // Likewise, cat_uz replaces cat_eng, so language 1 returns the cat_uz title.
                category.setTitle(cursor.getString(cursor.getColumnIndex("cat_uz")));
            }


            title = category.getTitle();
        }
        cursor.close();
        db.close();
        return title;

    }
    /**
     * Returns every word whose favorite flag is 1, each with a Category holding its category_id
     * and a title in the current language. The left join keeps favorites even when no category
     * matches; their category columns are then null. A row is added for any language value, but
     * its fields stay unset unless the value is 0 or 1.
     */
    public List<Words> favoriteWords(){
        SQLiteDatabase db = this.getReadableDatabase();
        List<Words> list = new ArrayList<>();
        // The aliases cat and uz both hold cat_uz, and catlot and clot both hold cat_lot; only cat
        // and catlot are read below. No category columns are selected with a star, so _id here is
        // the word's id.
        String query = "select w.eng,c.cat_uz as cat, c.cat_lot as catlot, c.cat_uz as uz, c.cat_lot as clot, w.*" +
                " from words w left join category c on c._id=w.category_id where favorite = 1";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Words words = new Words();
                Category category = new Category();
                int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 0) {
                    words.setEng(cursor.getString(cursor.getColumnIndex("lot")));
                    words.setLotPronounce(cursor.getString(cursor.getColumnIndex("lot_pronounce")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    words.setFavorit(cursor.getInt(cursor.getColumnIndex("favorite")));
                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("catlot")));
                }
                languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if (languageId == 1) {
                    words.setEng(cursor.getString(cursor.getColumnIndex("uzb")));
                    words.setUzbPronounce(cursor.getString(cursor.getColumnIndex("uzb_pronounce")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    words.setFavorit(cursor.getInt(cursor.getColumnIndex("favorite")));
                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("cat")));
                }

                words.setCategory(category);
                list.add(words);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }
    /**
     * Sets favorite to fav for the word with the given _id. The row is found first, and the update
     * then uses a bound parameter for the id. No row means nothing changes.
     */
    public void favoriteCheck(int id,int fav){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String query = "select * from " + TABLE_WORDS + " where " + WORDS_ID + " =" + id;
        // Prints the query text to standard output on every call.
        System.out.println(query);
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // Reads the id from column position 0, so this relies on _id being the first
                // column of the words table.
                int wordId = cursor.getInt(0);
                values.put(WORDS_FAVORITE, fav);
                db.update(TABLE_WORDS, values, WORDS_ID + " =? ", new String[]{String.valueOf(wordId)});
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
    }

    /**
     * Case-insensitive substring search over lot (language 0) or uzb (language 1). It returns
     * matching words, each with a Category holding category_id and the cat_eng title.
     */
    public List<Words> searchWords(String searchWords) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Words> list = new ArrayList<>();
        String query = null;
        int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
        if (languageId == 0) {
            query = "select c.*,w.* from words w left join category c on c._id=w.category_id where lower(w.lot) like ?";
        }
        languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
        if (languageId == 1) {
            query = "select c.*,w.* from words w left join category c on c._id=w.category_id where lower(w.uzb) like ?";
        }


        // Lower-cases the input to match the lower() applied to the column: "Olma" becomes
        // "%olma%".
        Cursor cursor = db.rawQuery(query, new String[]{"%" + searchWords.toLowerCase() + "%"});

        if (cursor.moveToFirst()) {
            do {
                // Uses the languageId from the second read above, taken once before the query.
                // Both branches set the category title from cat_eng; only the word's text column
                // differs.
                if (languageId == 0) {

                    Category category = new Category();

                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));

                    Words words = new Words();

                    words.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                    words.setEng(cursor.getString(cursor.getColumnIndex("lot")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setCategory(category);
                    list.add(words);


                }
                if (languageId == 1) {
                    Category category = new Category();

                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));

                    Words words = new Words();

                    words.setId(cursor.getInt(cursor.getColumnIndex(WORDS_ID)));
                    words.setEng(cursor.getString(cursor.getColumnIndex("uzb")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setCategory(category);
                    list.add(words);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns every word text (for "words") or every category title (for "category") in the
     * current language's column, in table order.
     */
    public String[] searching(String string) {

        SQLiteDatabase db = this.getReadableDatabase();

        String query = null;

        if ("category".equals(string)) {
            query = "select * from category";
        } else if ("words".equals(string)) {
            query = "select * from words";
        }
        Cursor cursor = db.rawQuery(query, null);
        // On an empty table isAfterLast is already true after moveToFirst, so the loop is skipped
        // and an empty array comes back.
        cursor.moveToFirst();
        ArrayList<String> list = new ArrayList<String>();
        while (!cursor.isAfterLast()) {
            int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
            if(languageId==0){
                if ("words".equals(string)) {
                    list.add(cursor.getString(cursor.getColumnIndex("lot")));
                }
                if ("category".equals(string)) {
                    list.add(cursor.getString(cursor.getColumnIndex("cat_lot")));
                }

            }

            languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
            if(languageId==1){
                if ("words".equals(string)) {
                    list.add(cursor.getString(cursor.getColumnIndex("uzb")));
                }
                if ("category".equals(string)) {
                    list.add(cursor.getString(cursor.getColumnIndex("cat_uz")));
                }

            }

            cursor.moveToNext();

        }

        cursor.close();
        // Copies the collected strings into an array sized exactly to the list.
        String[] strings = list.toArray(new String[list.size()]);


        return strings;

    }
    /**
     * Reads every row of topishmoq by column position: 0 is the id and 1 and 2 fill the two text
     * fields. Changing the table's column order would shift these values.
     */
    public List<Sozlar> sozlars(Context context) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Sozlar> list = new ArrayList<>();
        String query = "select * from topishmoq";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                Sozlar sozlar = new Sozlar();
                sozlar.set_id(cursor.getInt(0));
                sozlar.setSoz(cursor.getString(1));
                sozlar.setJavob(cursor.getString(2));
                list.add(sozlar);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }
    /**
     * Reads every row of teztez by position: column 0 is the id and column 1 is the text.
     */
    public List<TezTezAytish> tezTezAytishList(Context context){
        SQLiteDatabase db = this.getReadableDatabase();
        List<TezTezAytish> list = new ArrayList<>();
        String query = "select * from teztez";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                TezTezAytish tezTezAytish = new TezTezAytish();
                tezTezAytish.setId(cursor.getInt(0));
                tezTezAytish.setTezAytishlar(cursor.getString(1));
                list.add(tezTezAytish);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;

    }

    /**
     * Returns test categories sorted by ordering, each with its drawable id resolved from the
     * image name. Both branches read the same test_cat_name column, so the language value only
     * decides whether a row is added (0 or 1) or skipped (any other value).
     */
    public List<TestsCats> allTestCats(Context context) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestsCats> list = new ArrayList<>();
        String query = "select * from test_cats order by ordering";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                Resources resources = context.getResources();

                int languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if(languageId==0){
                    list.add(new TestsCats(cursor.getInt(cursor.getColumnIndex("_id")),cursor.getString(cursor.getColumnIndex("test_cat_name"))
                            ,resources.getIdentifier(context.getPackageName() + ":drawable/" + cursor.getString(cursor.getColumnIndex("image")), null, null)));
                }
                languageId = Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0");
                if(languageId==1){
                    list.add(new TestsCats(cursor.getInt(cursor.getColumnIndex("_id")),cursor.getString(cursor.getColumnIndex("test_cat_name"))
                            ,resources.getIdentifier(context.getPackageName() + ":drawable/" + cursor.getString(cursor.getColumnIndex("image")), null, null)));
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Returns the questions whose test_cat_name_id equals id, read by fixed column position. The
     * row needs at least 19 columns.
     */
    public List<TestSavollar> getAllTestSavollar(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestSavollar> list = new ArrayList<>();
        String query = "select * from test_savol where test_cat_name_id=" + id;

        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                TestSavollar questionAndAnswers = new TestSavollar();
                // Positions 1, 8 to 10, 16 and 17 are skipped. Column 2 is the question, 3 to 6
                // are the four options, 7 is the answer, 11 to 15 are their counterparts, and 18
                // is the last field read.
                questionAndAnswers.setID(cursor.getInt(0));
                questionAndAnswers.setSAVOL(cursor.getString(2));
                questionAndAnswers.setJabA(cursor.getString(3));
                questionAndAnswers.setJabB(cursor.getString(4));
                questionAndAnswers.setJabC(cursor.getString(5));
                questionAndAnswers.setJabD(cursor.getString(6));
                questionAndAnswers.setJAVOB(cursor.getString(7));
                questionAndAnswers.setTarA(cursor.getString(11));
                questionAndAnswers.setTarB(cursor.getString(12));
                questionAndAnswers.setTarC(cursor.getString(13));
                questionAndAnswers.setTarD(cursor.getString(14));
                questionAndAnswers.setTarjimaJavob(cursor.getString(15));
                questionAndAnswers.setRNOMI(cursor.getString(18));
                list.add(questionAndAnswers);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }
//IDIOMS

    public List<Idiom> idiomLars(Context context){
        // Reads every row of idioms by position: 0 is the id, 1 the idiom and 2 its meaning. The
        // list follows the table's row order because the query has no ORDER BY.
        SQLiteDatabase db = this.getReadableDatabase();
        List<Idiom> list = new ArrayList<>();
        String query = "select * from idioms";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                Idiom idiom = new Idiom();
                idiom.set_id(cursor.getInt(0));
                idiom.setIdiom(cursor.getString(1));
                idiom.setIdiomMeaning(cursor.getString(2));
                list.add(idiom);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }



}
