/*
 * Stores scan history in one SQLite table whose rows hold a type, value, image, tag and saved
 * flag. getInstance hands out one shared helper. saveScan first reads the saved rows through
 * getScans and removes a matching row with deleteScan before it inserts, so scanning the same
 * thing again replaces the older row. Each method opens the writable database itself; deleteSaved,
 * deleteScan and saveScan close it again, while getScans closes only its cursor.
 */
package app.generate.constants;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.HistoryItem;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import java.util.ArrayList;
import java.util.Iterator;

public class DatabaseHelper extends SQLiteOpenHelper {
    @SuppressLint("StaticFieldLeak")
    public static DatabaseHelper instance;
    public final Context appContext;

    public DatabaseHelper(Context context) {
        super(context, "qrscanner", null, 1);
        this.appContext = context;
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards, keeping the
     * context that the first caller passed.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    /**
     * Removes every row whose saved column equals the given flag; for example, passing 1 clears
     * all rows stored with saved = 1.
     */
    public void deleteSaved(int saved) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("scannertable", "saved = ?", new String[]{String.valueOf(saved)});
        writableDatabase.close();
    }

    public void deleteScan(int id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The logged number is the count of rows deleted, which is 0 when no row has that id.
        Log.i("TAG_DB", "deleteScan: " + writableDatabase.delete("scannertable", "id = ?", new String[]{String.valueOf(id)}));
        writableDatabase.close();
    }

    public ArrayList<HistoryItem> getScans() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ArrayList<HistoryItem> items = new ArrayList<>();
        // Only rows with saved = 1 are returned, so saveScan never finds or replaces rows stored
        // with any other saved value.
        Cursor cursor = writableDatabase.rawQuery("SELECT * FROM " + "scannertable" + " WHERE saved= 1;", null);
        while (cursor.moveToNext()) {
            items.add(new HistoryItem(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("type")), cursor.getString(cursor.getColumnIndex("value")), cursor.getString(cursor.getColumnIndex("image")), cursor.getString(cursor.getColumnIndex("tag")), cursor.getInt(cursor.getColumnIndex("saved"))));
        }
        cursor.close();
        for (HistoryItem item : items) {
            Log.i("TAG_DB", "getScans: " + item.id);
        }
        return items;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE scannertable(id INTEGER PRIMARY KEY AUTOINCREMENT,type TEXT,value TEXT,image TEXT,tag TEXT,saved INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table before recreating it, so every stored scan is lost on a
        // version change.
        db.execSQL("DROP TABLE IF EXISTS scannertable");
        db.execSQL("CREATE TABLE scannertable(id INTEGER PRIMARY KEY AUTOINCREMENT,type TEXT,value TEXT,image TEXT,tag TEXT,saved INTEGER)");
    }

    public String saveScan(HistoryItem historyItem) {
        // An existing entry with the same value and type is replaced by the new one.
        Iterator<HistoryItem> it = getScans().iterator();
        while (it.hasNext()) {
            HistoryItem existing = it.next();
            if (existing.value.equals(historyItem.value) && existing.type.equals(historyItem.type)) {
                deleteScan(existing.id);
                // This runs after the match is deleted, so the nested call finds the next match,
                // if there is one, or falls through to the insert. The caller always gets "Record
                // updated" rather than the insert's message.
                saveScan(historyItem);
                return "Record updated";
            }
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", historyItem.type);
        contentValues.put("value", historyItem.value);
        contentValues.put("image", historyItem.image);
        contentValues.put("tag", historyItem.tag);
        contentValues.put("saved", Integer.valueOf(historyItem.saved));
        long insert = writableDatabase.insert("scannertable", null, contentValues);
        writableDatabase.close();
        // insert returns -1 when the row could not be written, which maps to the failed-save
        // string; any other value is the new row id.
        if (insert == -1) {
            return this.appContext.getResources().getString(R.string.failed_save);
        }
        return this.appContext.getResources().getString(R.string.added_history);
    }
}
