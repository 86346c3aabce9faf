package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The entries of a spinner: sort orders, folders or playlists.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    public enum Type { FOLDERS, VIDEOS, FAVORITE }

    private final Type type;

    public CategoryAdapter(Context context, String[] entries, Type type) {
        super(context, android.R.layout.simple_spinner_item, entries);
        this.type = type;
    }
}
