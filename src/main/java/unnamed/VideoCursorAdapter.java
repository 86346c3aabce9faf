package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Binds video rows, from the MediaStore or the favorites, to a row layout.
 */
public class VideoCursorAdapter extends SimpleCursorAdapter {

    public VideoCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to, 0);
    }

    /**
     * FavoriteFragment's form: playlistName names the playlist shown, empty for all favorites.
     */
    public VideoCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
            String playlistName) {
        this(context, layout, cursor, from, to);
    }
}
