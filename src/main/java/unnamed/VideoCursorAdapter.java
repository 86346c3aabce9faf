package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Binds video rows, from the MediaStore or the favorites, to a row layout.
 */
public class VideoCursorAdapter extends SimpleCursorAdapter {

    /**
     * The playlist the favorites shown belong to; empty for all favorites.
     */
    private final String playlistName;

    public VideoCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
        this(context, layout, cursor, from, to, "");
    }

    public VideoCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
            String playlistName) {
        super(context, layout, cursor, from, to, 0);
        this.playlistName = playlistName;
    }
}
