/*
 * Keeps subtitles in a single SQLite table of the file subtitle.db, which is created on first
 * open. Callers count the rows, clear the whole table, or insert a row through addSubtitle.
 */
package net.Bellanor.Aksalxvr99java_Conf;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The subtitles of the movie last opened in Bellanor_ServerList: table subtitle (id, title, url).
 */
public class Bellanor_DbSubtitle extends SQLiteOpenHelper {

    public Bellanor_DbSubtitle(Context context) {
        // Version 1 and no cursor factory; changing the number makes onUpgrade run on devices that
        // already hold the file.
        super(context, "subtitle.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE subtitle (id INTEGER PRIMARY KEY, title TEXT, url TEXT)");
    }

    /**
     * Nothing is done here, so with a higher version the existing table and rows stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getsubCount() {
        // Counts every row without a filter, so the result is zero after removeSubtitle.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "subtitle");
    }

    public void removeSubtitle() {
        // A null where clause deletes every row.
        getWritableDatabase().delete("subtitle", null, null);
    }

    /**
     * The caller names the table, so rows may go to any table of this database. The insert's
     * result, the new row id or -1, is not returned.
     */
    public void addSubtitle(String table, ContentValues values, String nullColumnHack) {
        getWritableDatabase().insert(table, nullColumnHack, values);
    }
}
