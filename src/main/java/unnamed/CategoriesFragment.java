/*
 * Shows the device's video folders in a spinner and swaps the main layout to a list of the chosen
 * folder's videos. In onCreateView a loader collects the folder names. When the load finishes,
 * populateSpinner builds an adapter headed by the "all" label, attaches a selection listener and
 * restores the saved spinner position. Each selection replaces the main fragment with a
 * FolderVideosFragment and stores the position in preferences.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashSet;

import videoly.music.videoplayer.citadel.R;

/**
 * Fragment which displays a list of the videos by folder (bucket), with a spinner to choose the
 * folder.
 */
public class CategoriesFragment extends MediaListFragment {

    /**
     * String.hashCode is fixed by the language, so this id is the same on every run and for every
     * instance.
     */
    private static final int categoriesLoaderId = "MainCategories".hashCode();

    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    private HashSet<String> folders = new HashSet<>();

    private LoaderManager.LoaderCallbacks<HashSet<String>> loaderCallbacks = new LoaderManager.LoaderCallbacks<HashSet<String>>() {

        @Override
        public Loader<HashSet<String>> onCreateLoader(int id, Bundle args) {
            return LoaderFactory.newFolderLoader(getActivity().getApplicationContext());
        }

        @Override
        public void onLoadFinished(Loader<HashSet<String>> loader, HashSet<String> data) {
            onFoldersLoaded(loader, data);
        }

        @Override
        public void onLoaderReset(Loader<HashSet<String>> loader) {

        }

        public void onFoldersLoaded(Loader<HashSet<String>> loader, HashSet<String> folders) {
            // A null result leaves the previous folder set and spinner untouched.
            if (null != folders) {
                CategoriesFragment.this.folders = folders;
                populateSpinner(folders);
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_videos_and_categories, container, false);

        spinner = (Spinner) v.findViewById(R.id.spinner);
        // initLoader reuses a loader already registered under this id, and forceLoad then starts a
        // fresh scan so a recreated view still gets the current folders.
        getActivity().getLoaderManager().initLoader(categoriesLoaderId, savedInstanceState, loaderCallbacks).forceLoad();

        return v;
    }

    private void populateSpinner(HashSet<String> folders) {

        ArrayList<String> folder = new ArrayList<>();
        // The "all" entry sits at index 0; FolderVideosFragment compares against the same label to
        // skip filtering, and index 0 is also the fallback below.
        folder.add(getString(R.string.all));
        // HashSet iteration order is unspecified, so a folder's position may differ between loads.
        for (String category : folders) {
            folder.add(category);
        }
        adapter = new CategoryAdapter(getActivity(), folder.toArray(new String[] {}), CategoryAdapter.Type.FOLDERS);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String category = (String) parent.getItemAtPosition(position);
                replaceMainFragment(FolderVideosFragment.newInstance(category));
                Prefs.saveInt(getActivity(), "SPINNER_POSITION_CATEGORIES", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        int savedPosition = Prefs.loadInt(getActivity(), "SPINNER_POSITION_CATEGORIES", 0);
        // A saved index past the end falls back to 0; for example 5, when "all" and three folders
        // give four items. The selection is set after the listener is attached, so that listener
        // opens the chosen folder's list.
        if (savedPosition < adapter.getCount()) {
            spinner.setSelection(savedPosition);
        } else {
            spinner.setSelection(0);
        }
    }
}
