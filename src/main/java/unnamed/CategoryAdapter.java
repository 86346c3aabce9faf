package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The entries of a spinner: sort orders, folders or playlists.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    /**
     * What the entries are; all three kinds look the same.
     */
    public enum Type { FOLDERS, VIDEOS, FAVORITE }

    public CategoryAdapter(Context context, String[] entries, Type type) {
        super(context, android.R.layout.simple_spinner_item, entries);
    }
}
