/*
 * Builds a loader that, off the main thread, queries MediaStore for the bucket name of every
 * external video. It collapses those names into a set of distinct folder names.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.HashSet;

/**
 * Loaders that are not plain cursor loaders.
 */
public class LoaderFactory {

    /**
     * Loads the names of the folders (buckets) that hold videos, each once.
     */
    public static Loader<HashSet<String>> newFolderLoader(Context context) {
        return new AsyncTaskLoader<HashSet<String>>(context) {
            @Override
            public HashSet<String> loadInBackground() {
                // The HashSet keeps one copy of each name, so a folder with many videos appears
                // once, and the set has no order.
                HashSet<String> folders = new HashSet<>();
                // The query asks only for the bucket name, with no selection or sort, so column 0
                // is that name. A null cursor leaves the set empty.
                Cursor cursor = getContext().getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME}, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        folders.add(cursor.getString(0));
                    }
                    cursor.close();
                }
                return folders;
            }
        };
    }
}
