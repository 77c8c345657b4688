/*
 * Serves quiz topics, questions, topic items and videos from a ready-made SQLite file,
 * "practive.sqlite", that ships in the assets. The constructor sets the static appContext, which
 * the static methods need, so an instance must exist first. prepareDatabase copies the asset into
 * the app's databases folder when it is absent. Each query opens the readable database, maps rows
 * to objects and closes it. getRandomTopic fills ids from ContactsDatabase, and getRandomQuestions
 * adds to ids, so it must run after getRandomTopic.
 */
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

public final class QuizDatabase extends SQLiteOpenHelper {
    /**
     * Each query method assigns this field and then closes the database, so no connection stays
     * open between calls.
     */
    public SQLiteDatabase database;
    /**
     * Static and set by every constructor, so all instances share the context passed most
     * recently.
     */
    public static Context appContext;
    /**
     * Holds the ids from readStoredIds, followed by the row id of each question that
     * getRandomQuestions returns.
     */
    public ArrayList<Integer> ids;

    public static void copyDatabaseFromAssets() throws IOException {
        InputStream input = appContext.getAssets().open("practive.sqlite");
        String outputPath = appContext.getApplicationInfo().dataDir + "/databases/practive.sqlite";
        // mkdir makes only the last folder; the data folder itself must already exist.
        File directory = new File(appContext.getApplicationInfo().dataDir + "/databases/");
        if (!directory.exists()) {
            directory.mkdir();
        }
        OutputStream output = new FileOutputStream(outputPath);
        byte[] buffer = new byte[1024];
        // Copies the asset in chunks of 1024 bytes until read returns -1 at the end, then flushes
        // and closes both streams.
        while (true) {
            int read = input.read(buffer);
            if (read <= 0) {
                output.flush();
                output.close();
                input.close();
                return;
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * The ids stored in the contacts table.
     */
    public static ArrayList<Integer> readStoredIds() {
        // A new ContactsDatabase helper is opened on every call and closed before returning.
        SQLiteDatabase writableDatabase = new ContactsDatabase(appContext).getWritableDatabase();
        ArrayList<Integer> storedIds = new ArrayList<>();
        Cursor cursor = writableDatabase.rawQuery("SELECT  * FROM contacts", null);
        if (cursor.moveToFirst()) {
            do {
                // Column 1 (name) is read as text and parsed, so a value that is not a number
                // throws NumberFormatException.
                storedIds.add(Integer.parseInt(cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        writableDatabase.close();
        return storedIds;
    }

    public final String getRandomTopic() {
        this.ids = readStoredIds();
        this.database = getReadableDatabase();
        ArrayList<Question> topics = new ArrayList<>();
        // LIKE without wildcards works here as an equality test that ignores ASCII case, so these
        // two topics are left out; one random row is chosen.
        Cursor topicCursor = this.database.rawQuery("select _topic from DBQuiz WHERE _topic NOT LIKE 'CHRISTMAS' AND _topic NOT LIKE 'MUSICAL' ORDER BY RANDOM() LIMIT 1", null);
        topicCursor.moveToFirst();
        while (!topicCursor.isAfterLast()) {
            topics.add(new Question(topicCursor.getString(0)));
            topicCursor.moveToNext();
        }
        topicCursor.close();
        this.database.close();
        // If no topic matches, the list is empty and get(0) throws IndexOutOfBoundsException.
        return topics.get(0).topic;
    }

    public final ArrayList<Question> getRandomQuestions(String topic) {
        this.database = getReadableDatabase();
        ArrayList<Question> questions = new ArrayList<>();
        // Picks up to four random rows of the topic; a % or _ inside topic acts as a LIKE
        // wildcard.
        Cursor cursor = this.database.rawQuery("select  * from DBQuiz WHERE _topic LIKE ? ORDER BY RANDOM() LIMIT 4", new String[]{String.valueOf(topic)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Columns 1 to 4 fill the question; column 0 is the row id added to ids, which is null
            // unless getRandomTopic ran first.
            Question question = new Question(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
            this.ids.add(cursor.getInt(0));
            questions.add(question);
            cursor.moveToNext();
        }
        cursor.close();
        this.database.close();
        return questions;
    }

    public QuizDatabase(Context context) {
        // The helper opens the copied file; onCreate and onUpgrade do nothing because the tables
        // come with the asset.
        super(context, "practive.sqlite", null, 1);
        appContext = context;
    }

    public static void prepareDatabase() {
        File databasePath = appContext.getDatabasePath("practive.sqlite");
        // The copy happens only when the file is absent, so a file that already exists is never
        // replaced.
        if (!databasePath.exists()) {
            try {
                copyDatabaseFromAssets();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Opens the file once and closes it at once, without localized collators; a file that is
        // not a valid database makes this call fail.
        SQLiteDatabase.openDatabase(databasePath.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS).close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final ArrayList<Topic> getTopicItems(String topic) {
        this.database = getReadableDatabase();
        ArrayList<Topic> items = new ArrayList<>();
        // Returns every row of the topic, with columns 1 to 3 mapped into a Topic.
        Cursor cursor = this.database.rawQuery("select  * from DBQuiz where _topic LIKE ? ", new String[]{String.valueOf(topic)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            items.add(new Topic(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        this.database.close();
        return items;
    }

    public final ArrayList<VideoSource> getVideos(String playlist) {
        this.database = getReadableDatabase();
        ArrayList<VideoSource> videos = new ArrayList<>();
        // Matches DBVideo rows by comparing _id with the playlist string through LIKE; column 0 is
        // read as an int and columns 1 and 2 as text.
        Cursor cursor = this.database.rawQuery("select  * from DBVideo WHERE _id LIKE ?", new String[]{String.valueOf(playlist)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            videos.add(new VideoSource(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        this.database.close();
        return videos;
    }
}
