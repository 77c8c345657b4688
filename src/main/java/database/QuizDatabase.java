package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.dialog.Topic;
import app.dialog.VideoSource;

/**
 * Helper over a prebuilt quiz database copied from assets. The context is kept in a static field,
 * so the last-built instance's context is used by the static methods.
 */
public final class QuizDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    public static Context appContext;
    public ArrayList<Integer> ids;

    /**
     * Copies the bundled asset byte for byte into the app's databases directory, creating that
     * directory if it is missing.
     */
    public static void copyDatabaseFromAssets() throws IOException {
        InputStream open = appContext.getAssets().open("practive.sqlite");
        String str = appContext.getApplicationInfo().dataDir + "/databases/practive.sqlite";
        File file = new File(appContext.getApplicationInfo().dataDir + "/databases/");
        if (!file.exists()) {
            file.mkdir();
        }
        OutputStream fileOutputStream = new FileOutputStream(str);
        byte[] bArr = new byte[1024];
        while (true) {
            int read = open.read(bArr);
            if (read <= 0) {
                fileOutputStream.flush();
                fileOutputStream.close();
                open.close();
                return;
            }
            fileOutputStream.write(bArr, 0, read);
        }
    }

    /**
     * Loads the stored ids from the contacts table into ids, then picks one random topic, leaving
     * out two excluded topics.
     */
    public final String getRandomTopic() {
        SQLiteDatabase writableDatabase = new ContactsDatabase(appContext).getWritableDatabase();
        ArrayList<Integer> arrayList = new ArrayList<>();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT  * FROM contacts", null);
        if (rawQuery.moveToFirst()) {
            do {
                // Column 1 is the name column, parsed as an int, so a non-numeric value throws.
                arrayList.add(Integer.valueOf(Integer.parseInt(rawQuery.getString(1))));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        writableDatabase.close();
        this.ids = arrayList;
        this.database = getReadableDatabase();
        ArrayList arrayList2 = new ArrayList();
        Cursor rawQuery2 = this.database.rawQuery("select _topic from DBQuiz WHERE _topic NOT LIKE 'CHRISTMAS' AND _topic NOT LIKE 'MUSICAL' ORDER BY RANDOM() LIMIT 1", null);
        rawQuery2.moveToFirst();
        while (!rawQuery2.isAfterLast()) {
            arrayList2.add(new Question(rawQuery2.getString(0)));
            rawQuery2.moveToNext();
        }
        rawQuery2.close();
        this.database.close();
        // Throws if no topic matches, since the list is then empty.
        return ((Question) arrayList2.get(0)).topic;
    }

    /**
     * Returns up to four random questions for the topic and appends their row ids to ids, so
     * getRandomTopic must run first or ids is null.
     */
    public final ArrayList<Question> getRandomQuestions(String str) {
        new ContactsDatabase(appContext);
        this.database = getReadableDatabase();
        ArrayList<Question> arrayList = new ArrayList<>();
        // LIKE matches the topic case-insensitively for ASCII, and any % or _ in it act as
        // wildcards.
        Cursor rawQuery = this.database.rawQuery("select  * from DBQuiz WHERE _topic LIKE ? ORDER BY RANDOM() LIMIT 4", new String[]{String.valueOf(str)});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            rawQuery.getInt(0);
            Question question = new Question(rawQuery.getString(1), rawQuery.getString(2), rawQuery.getString(3), rawQuery.getString(4));
            this.ids.add(Integer.valueOf(rawQuery.getInt(0)));
            arrayList.add(question);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        this.database.close();
        return arrayList;
    }

    public QuizDatabase(Context context) {
        super(context, "practive.sqlite", null, 1);
        appContext = context;
    }

    /**
     * Copies the asset database on first run only and leaves an existing file as is; a copy
     * failure becomes an unchecked exception.
     */
    public static void prepareDatabase() {
        File databasePath = appContext.getDatabasePath("practive.sqlite");
        if (!databasePath.exists()) {
            try {
                copyDatabaseFromAssets();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // CREATE_IF_NECESSARY | NO_LOCALIZED_COLLATORS
        SQLiteDatabase.openDatabase(databasePath.getPath(), null, 268435472).close();
    }

    /**
     * Left empty because the schema comes from the copied asset file, not from SQL.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Returns every row of the topic as a Topic built from columns 1 to 3.
     */
    public final ArrayList<Topic> getTopicItems(String str) {
        this.database = getReadableDatabase();
        ArrayList<Topic> arrayList = new ArrayList<>();
        Cursor rawQuery = this.database.rawQuery("select  * from DBQuiz where _topic LIKE ? ", new String[]{String.valueOf(str)});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            rawQuery.getInt(0);
            Topic topic = new Topic(rawQuery.getString(1), rawQuery.getString(2), rawQuery.getString(3));
            rawQuery.getString(4);
            arrayList.add(topic);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        this.database.close();
        return arrayList;
    }

    /**
     * Returns the video rows whose id matches the given string.
     */
    public final ArrayList<VideoSource> getVideos(String str) {
        this.database = getReadableDatabase();
        ArrayList<VideoSource> arrayList = new ArrayList<>();
        Cursor rawQuery = this.database.rawQuery("select  * from DBVideo WHERE _id LIKE ?", new String[]{String.valueOf(str)});
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            arrayList.add(new VideoSource(rawQuery.getInt(0), rawQuery.getString(1), rawQuery.getString(2)));
            rawQuery.moveToNext();
        }
        rawQuery.close();
        this.database.close();
        return arrayList;
    }
}
