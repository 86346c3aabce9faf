/*
 * Lists the videos whose bucket display name equals the folder passed to newInstance, or every
 * video when the "all" label was passed.
 */
package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import videoly.music.videoplayer.citadel.R;

/**
 * Displays the videos contained within a particular folder (aka bucket).
 */
public class FolderVideosFragment extends VideoCursorFragment {

    private String allCategoryLabel;
    private String bucketName;

    public static FolderVideosFragment newInstance(String category) {
        Bundle b = new Bundle();
        b.putString("EXTRA_ID", category);
        FolderVideosFragment fragment = new FolderVideosFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        final Bundle b = getArguments();
        // createLoader reads both fields, so they are filled before super.onActivityCreated runs.
        bucketName = b.getString("EXTRA_ID");

        allCategoryLabel = getString(R.string.all);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {


        String selection = null;
        String[] selectionArgs = null;

        // only filter when a folder other than "all" is chosen
        if (!allCategoryLabel.equals(bucketName)) {
            // For "Camera" the query becomes bucket_display_name = ? with the argument "Camera";
            // the "all" label keeps a null selection and returns every row.
            selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";
            selectionArgs = new String[]{bucketName};
        }
        // A null projection returns every column, which openVideoFromCursor needs for path, id,
        // title, bucket, duration, date, width and height.
        return new CursorLoader(
                getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null);
    }

}
