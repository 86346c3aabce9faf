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

import videoly.music.videoplayer.citadel.R;

/**
 * VideoListFragment's grid of videos, set up and loaded in onActivityCreated, once subclasses
 * have set the fields their createLoader reads. On its own it lists all videos, in the sort order
 * given as EXTRA_SORT_ORDER.
 */
public class VideoCursorFragment extends VideoListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        gridView = (AbsListView) v.findViewById(R.id.grid);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupGridView();
    }

    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                null, null, getArguments().getString("EXTRA_SORT_ORDER"));
    }
}
