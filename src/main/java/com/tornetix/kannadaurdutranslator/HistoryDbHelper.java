/*
 * Stores translation history in a single SQLite table, "history", in the "translator" database at
 * version 1, where history_type splits the rows into type 1 and type 2. insertHistory writes a
 * row. The two delete methods and the two search methods each act on one type; the searches match
 * input_text by substring and sort by a column and order chosen by the caller. Every method opens
 * the database itself through getWritableDatabase or getReadableDatabase.
 */
package com.tornetix.kannadaurdutranslator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class HistoryDbHelper extends SQLiteOpenHelper {
    public HistoryDbHelper(Context context) {

        super(context, "translator", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // created_date is declared text, so under SQLite type affinity the long from insertHistory
        // is stored as text. ORDER BY compares it as text, and getLong converts it back when it is
        // read.
        db.execSQL("CREATE TABLE history(id INTEGER PRIMARY KEY AUTOINCREMENT, input_text " +
                "text, translate_text text, history_type integer, from_language text, to_language text, created_date text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called only when the constructor is given a higher version than the one stored on the
        // device.
        db.execSQL("DROP TABLE IF EXISTS history");
    }

    /**
     * type should be 1 or 2 for searchHistory or searchHistoryType2 to find the row; true is
     * returned whatever db.insert returns.
     */
    public boolean insertHistory(String input_text, String translate_text,
                                 String from_language, String to_language,
                                 long date, int type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("input_text", input_text);
        contentValues.put("translate_text", translate_text);
        contentValues.put("from_language",from_language);
        contentValues.put("to_language",to_language);
        contentValues.put("created_date", date);
        contentValues.put("history_type", type);

        db.insert("history", null, contentValues);
        return true;
    }
    public Integer deleteHistoryType2() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of removed rows; "2" is bound to the placeholder rather than written
        // into the SQL.
        return db.delete("history",
                "history_type = ?",
                new String[]{"2"});
    }

    public Integer deleteHistoryType1() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("history",
                "history_type = ?",
                new String[]{"1"});
    }
    /**
     * search_text is wrapped as "%text%": "ab" matches "cab" and "abc", and "" matches every
     * non-null input_text. SQLite's LIKE ignores case only for ASCII letters, and a % or _ typed
     * by the user acts as a wildcard. orderBy is appended as it is after the column.
     */
    public ArrayList<HistoryEntry> searchHistory(String search_text,String sortBy, String orderBy) {
        ArrayList<HistoryEntry> array_list = new ArrayList<HistoryEntry>();

        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        // The search text is bound as an argument; sortBy and orderBy come from the fixed sort options
        if(sortBy.equals("created_date")){
            query = "SELECT * FROM history WHERE input_text LIKE ? AND history_type = 1 ORDER BY created_date "+orderBy;

        }
        else{
            query = "SELECT * FROM history WHERE input_text LIKE ? AND history_type = 1 ORDER BY "+sortBy+" "+orderBy;

        }
        Cursor res = db.rawQuery(query, new String[]{"%" + search_text + "%"});
        if (res != null) {
            // On an empty result isAfterLast is already true, so the loop body never runs and an
            // empty list comes back.
            res.moveToFirst();

            while (!res.isAfterLast()) {
                HistoryEntry entry=new HistoryEntry();
                entry.setId(res.getInt(res.getColumnIndex("id")));
                entry.setInputText(res.getString(res.getColumnIndex("input_text")));
                entry.setTranslateText(res.getString(res.getColumnIndex("translate_text")));
                entry.setFromLanguage(res.getString(res.getColumnIndex("from_language")));
                entry.setToLanguage(res.getString(res.getColumnIndex("to_language")));
                entry.setCreatedDate(res.getLong(res.getColumnIndex("created_date")));
                entry.setHistoryType(res.getInt(res.getColumnIndex("history_type")));
                // Logs each matched input_text under the QUERY tag.
                Log.d("QUERY",entry.getInputText());
                array_list.add(entry);
                res.moveToNext();
            }
            // Closed only after every row has been copied into HistoryEntry objects, so the
            // returned list does not depend on the cursor.
            res.close();
        }

        return array_list;
    }

    /**
     * Same as searchHistory, but for history_type 2 and without the per-row log line.
     */
    public ArrayList<HistoryEntry> searchHistoryType2(String search_text,String sortBy, String orderBy) {
        ArrayList<HistoryEntry> array_list = new ArrayList<HistoryEntry>();

        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        if(sortBy.equals("created_date")){
            query = "SELECT * FROM history WHERE input_text LIKE ? AND history_type = 2 ORDER BY created_date "+orderBy;

        }
        else{
            query = "SELECT * FROM history WHERE input_text LIKE ? AND history_type = 2 ORDER BY "+sortBy+" "+orderBy;

        }
        Cursor res = db.rawQuery(query, new String[]{"%" + search_text + "%"});
        if (res != null) {
            res.moveToFirst();

            while (!res.isAfterLast()) {
                HistoryEntry entry=new HistoryEntry();
                entry.setId(res.getInt(res.getColumnIndex("id")));
                entry.setInputText(res.getString(res.getColumnIndex("input_text")));
                entry.setTranslateText(res.getString(res.getColumnIndex("translate_text")));
                entry.setFromLanguage(res.getString(res.getColumnIndex("from_language")));
                entry.setToLanguage(res.getString(res.getColumnIndex("to_language")));
                entry.setCreatedDate(res.getLong(res.getColumnIndex("created_date")));
                entry.setHistoryType(res.getInt(res.getColumnIndex("history_type")));
                array_list.add(entry);
                res.moveToNext();
            }
            res.close();
        }

        return array_list;
    }
}
