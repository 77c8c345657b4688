/*
 * SQLite helper for the "contactsManager" database, version 1, which holds one contacts table with
 * an integer id and an integer name column. QuizDatabase.readStoredIds reads that name column as a
 * list of stored ids.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ContactsDatabase extends SQLiteOpenHelper {
    public ContactsDatabase(Context context) {
        super(context, "contactsManager", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts(id INTEGER PRIMARY KEY,name INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and makes it again, so every stored row is lost.
        db.execSQL("DROP TABLE IF EXISTS contacts");
        db.execSQL("CREATE TABLE contacts(id INTEGER PRIMARY KEY,name INTEGER)");
    }
}
