package unnamed;

import android.os.Bundle;
import android.provider.MediaStore;

/**
 * The sort orders of the entries of R.array.entries_sort, in the same order.
 */
public class SortUtils {

    private static final String[] SORT_ORDERS = {
            MediaStore.Video.Media.TITLE + " ASC",
            MediaStore.Video.Media.TITLE + " DESC",
            MediaStore.Video.Media.DATE_ADDED + " DESC",
            MediaStore.Video.Media.DATE_ADDED + " ASC"
    };

    /**
     * A fragment listing all videos in the order of sort entry position.
     */
    public static VideoCursorFragment createSortedFragment(int position) {
        Bundle b = new Bundle();
        b.putString("EXTRA_SORT_ORDER", SORT_ORDERS[position]);
        VideoCursorFragment fragment = new VideoCursorFragment();
        fragment.setArguments(b);
        return fragment;
    }
}
