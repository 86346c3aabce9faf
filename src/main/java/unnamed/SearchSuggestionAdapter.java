/*
 * Binds the cursor's from columns to the to views of each row_search_video row.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import videoly.music.videoplayer.citadel.R;

/**
 * The search field's suggestions, one title a row.
 */
public class SearchSuggestionAdapter extends SimpleCursorAdapter {

    public SearchSuggestionAdapter(Context context, Cursor cursor, String[] from, int[] to) {
        // Flags 0 registers no content observer, so rows change only when a new cursor is
        // supplied.
        super(context, R.layout.row_search_video, cursor, from, to, 0);
    }
}
