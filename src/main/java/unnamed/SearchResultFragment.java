/*
 * Shows the videos whose titles contain the query passed to newInstance, or every video when the
 * query is empty. onActivityCreated reads the query from the arguments. setupGridView attaches the
 * adapter and restarts the loader, and createLoader turns the query into a LIKE selection on
 * MediaStore. Clicking a result opens it through openVideoFromCursor and records it as recently
 * viewed.
 */
package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import videoly.music.videoplayer.citadel.R;

/**
 * Fragment which queries the search results and shows video items in a grid.
 */
public class SearchResultFragment extends VideoCursorFragment {

    /**
     * A single fixed id, so each restartLoader from a new search replaces the previous search's
     * loader instead of adding another.
     */
    protected static int searchLoaderId = "SearchMedia".hashCode();

    private String query;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(getLayoutId(), container, false);
        // The grid is assigned here because setupGridView relies on it being set.
        gridView = (AbsListView) v.findViewById(R.id.grid);
        return v;
    }

    public static SearchResultFragment newInstance(String query) {
        Bundle b = new Bundle();
        b.putString("EXTRA_QUERY", query);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (null != b) {
            query = b.getString("EXTRA_QUERY");
        }
        // The query is read first: the load starts in super.onActivityCreated.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setupGridView() {
        String[] from = {MediaStore.Video.Media.TITLE};
        int[] to = {R.id.title};

        adapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, null, from, to);
        gridView.setAdapter(adapter);
        // restartLoader drops any earlier loader under this id and starts a new load built from
        // the current query.
        getActivity().getLoaderManager().restartLoader(searchLoaderId, null, SearchResultFragment.this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
                // true: opening a search result saves it as a recent video.
                openVideoFromCursor(getActivity(), cursor, position, true);
            }
        });

    }

    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {

        String selection = null;
        String[] selectionArgs = null;

        // A null or empty query leaves the selection null and lists every video; "beach" gives
        // title like ? with the argument "%beach%".
        if (!TextUtils.isEmpty(query)) {
            // e.g title like %query%
            selection = MediaStore.Video.Media.TITLE + " like ?";
            selectionArgs = new String[]{"%" + query + "%"};
        }

        Log.i("getCursorLoader", "" + query);
        Log.i("getCursorLoader", "" + selection);
        return new CursorLoader(
                getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null);
    }
}
