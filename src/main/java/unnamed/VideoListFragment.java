/*
 * Shows the recently viewed videos in a grid whose layout follows the display setting.
 * createLoader reads the saved track ids from the app's provider and builds a MediaStore query for
 * those ids. Each view setup takes a new loader id from the shared counter and restarts that
 * loader, and onDestroyView destroys it.
 */
package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import videoly.music.videoplayer.citadel.R;
import videoly.music.videoplayer.citadel.videoly_database.MyProvider;

public class VideoListFragment extends AbstractCursorFragment {

    /**
     * This static counter is shared by all instances. Each setup takes a fresh id, so
     * restartLoader never reuses an earlier instance's loader; the loader is destroyed with the
     * view. The increment wraps on int overflow.
     */
    protected static int loaderIdCounter = "MainLastView".hashCode();

    /**
     * The id this instance registered, so onDestroyView destroys only its own loader.
     */
    private int loaderId;

    protected AbsListView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(getLayoutId(), container, false);
        gridView = (AbsListView) v.findViewById(R.id.grid);
        // setupGridView needs gridView, so it runs after the lookup.
        setupGridView();
        return v;
    }

    protected void setupGridView() {
        String[] from = {MediaStore.Video.Media.TITLE};
        int[] to = {R.id.title};

        adapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, null, from, to);
        gridView.setAdapter(adapter);
        // Post-increment: with the counter at N this view uses N, and the next setup gets N+1.
        loaderId = nextLoaderId();
        getActivity().getLoaderManager().restartLoader(loaderId, null, VideoListFragment.this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
                // false: reopening a recent video does not save it again.
                openVideoFromCursor(getActivity(), cursor, position, false);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Destroyed before the view goes, so this loader does not stay registered after a later
        // setup takes a new id.
        getActivity().getLoaderManager().destroyLoader(loaderId);
        super.onDestroyView();
    }

    protected int nextLoaderId() {
        return loaderIdCounter++;
    }

    /**
     * Loads the recently viewed videos, selected by the track ids stored in the app's provider.
     */
    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {


        StringBuilder selectionBuilder = new StringBuilder();
        // Queried synchronously while the loader is being created, newest entries first.
        Cursor cursor = getActivity().getContentResolver().query(MyProvider.RECENT_URI, null, null, null,
                "date_added DESC");

        if (null != cursor && cursor.moveToFirst()) {
            do {
                // build the id list for the WHERE clause
                selectionBuilder.append(cursor.getString(cursor.getColumnIndex("track_id")));
                // Commas go only between ids, so ids 12, 7 and 30 give "12,7,30" and the selection
                // "_id IN (12,7,30)".
                if (!cursor.isLast())
                    selectionBuilder.append(",");
            } while (cursor.moveToNext());
        }
        if (null != cursor) {
            cursor.close();
        }
        // With no recent entries the list is empty, and SQLite's "_id IN ()" matches no rows.
        String selection = MediaStore.Video.Media._ID + " IN ("
                + selectionBuilder.toString() + ")";

        // No sort order is given, so rows come back in MediaStore's default order, not the recent
        // order read above.
        return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, selection, null, null);

    }

}
