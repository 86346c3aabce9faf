/*
 * Serves the app's SQLite tables recent, playlist and favorite through a ContentProvider, each one
 * named by the last path segment of its uri. Every operation first passes the uri through table(),
 * which rejects unknown names. It then runs the matching SQLiteDatabase call on the helper's
 * database. Writes notify the uri they were given, and query registers its cursor on that same
 * uri. So anything observing a cursor, such as a loader, re-queries after each insert, delete or
 * update.
 */
package videoly.music.videoplayer.citadel.videoly_database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * The app's own data: recently viewed videos, playlists and favorites, one SQLite table each,
 * addressed as content://AUTHORITY/table.
 */
public class MyProvider extends ContentProvider {

    public static final String AUTHORITY = "videoly.music.videoplayer.citadel.provider";
    public static final Uri RECENT_URI = Uri.parse("content://" + AUTHORITY + "/recent");
    public static final Uri PLAYLIST_URI = Uri.parse("content://" + AUTHORITY + "/playlist");
    public static final Uri FAVORITE_URI = Uri.parse("content://" + AUTHORITY + "/favorite");

    /**
     * The only table names table() accepts; a new table needs both an entry here and its CREATE
     * statement in onCreate.
     */
    private static final List<String> TABLES = Arrays.asList("recent", "playlist", "favorite");

    private SQLiteOpenHelper helper;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Version 1 of the videoly.db file; the three tables are created by onCreate the first
            // time the file is opened.
            super(context, "videoly.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE recent (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " track_id TEXT, date_added INTEGER)");
            db.execSQL("CREATE TABLE playlist (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " playlist_name TEXT)");
            db.execSQL("CREATE TABLE favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " track_id TEXT, track_name TEXT, publishedAt TEXT, stream TEXT, type TEXT,"
                    + " artwork TEXT, track_duration TEXT, channel_id TEXT, channel_title TEXT,"
                    + " playlist_name TEXT, position_playlist INTEGER, position_video INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The table a uri names; only the three tables above are served.
     */
    private static String table(Uri uri) {
        String table = uri.getLastPathSegment();
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return table;
    }

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // The projection, selection, arguments and sort order pass straight to SQLite; no grouping
        // or having clause is used.
        Cursor cursor = helper.getReadableDatabase()
                .query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Ties the cursor to the uri that insert, delete and update notify, so whoever holds the
        // cursor is told to reload after a write.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // The returned uri is the table uri with the new row's _id appended.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase()
                .update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public void shutdown() {
        helper.close();
    }
}
