/*
 * Searches local videos by title in three ways: typing with title suggestions, the search button
 * or keyboard Done action, and voice input. The adapter's filter calls queryVideos for suggestions
 * as the text changes, and choosing a suggestion puts its title in the field. Every route ends in
 * performSearch, which reads the field, hides the keyboard and shows a SearchResultFragment in
 * searchResultLayout. Voice results arrive in onActivityResult and are offered in a dialog;
 * picking one fills the field and runs the same search.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import videoly.music.videoplayer.citadel.R;

/**
 * Fragment which allows you to search the videos. It uses an 'inline' auto-complete and supports key
 * and button actions to then open a filtered list of videos. Also supports voice searches.
 */
public class SearchFragment extends MediaListFragment {

    private SearchSuggestionAdapter suggestionAdapter;
    private ImageView voiceButton;
    private AutoCompleteTextView searchInput;
    /**
     * Kept as a field so the list's click handler can dismiss the dialog that holds it.
     */
    private AlertDialog resultDialog = null;

    private void setupVoiceButton(View v) {
        voiceButton = (ImageView) v.findViewById(R.id.voiceButton);
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_search));
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under request code 10.
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and cancelled or failed recognitions, are ignored.
        if (requestCode != 10)
            return;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Candidate phrases from the recognizer; a null or empty list shows the nothing-found
        // toast instead of the dialog.
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

        if (null != matches && matches.size() > 0) {

            final FragmentActivity activity = getActivity();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            ListView listView = new ListView(activity);
            listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, matches));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The phrase goes into the field first because performSearch reads the query
                    // from the field.
                    String query = (String) adapterView.getItemAtPosition(position);
                    searchInput.setText(query);
                    performSearch();
                    // resultDialog is set by then, since the list can only be clicked after the
                    // dialog built below is shown.
                    resultDialog.dismiss();
                }
            });

            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            resultDialog = builder.create();
            // The list is the dialog's whole content, and its only button is Cancel.
            resultDialog.setView(listView);
            resultDialog.show();

            Log.i("REQUEST_VOICE_SEARCH", matches.toString());
        } else {
            Toast.makeText(getActivity(), R.string.nothing_found, Toast.LENGTH_SHORT).show();

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_search, container, false);


        ImageView searchButton = (ImageView) v.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        searchInput = (AutoCompleteTextView) v.findViewById(R.id.autocomplete);

        // Starts with no cursor; the filter query provider below supplies one for each typed
        // constraint, and TITLE fills R.id.title in each row.
        suggestionAdapter = new SearchSuggestionAdapter(getActivity(),
                null,
                new String[]{MediaStore.Video.Media.TITLE},
                new int[]{R.id.title});
        suggestionAdapter.setDropDownViewResource(R.layout.row_search_video);
        searchInput.setAdapter(suggestionAdapter);
        // AutoCompleteTextView writes the converted title into the field before calling this
        // listener, so performSearch reads the chosen title.
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                performSearch();
            }
        });
        suggestionAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {
                // Runs on the filter's worker thread, so the content-resolver query stays off the
                // UI thread.
                return queryVideos(constraint);
            }
        });
        suggestionAdapter.setCursorToStringConverter(new SimpleCursorAdapter.CursorToStringConverter() {
            @Override
            public CharSequence convertToString(Cursor cursor) {
                return cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action searches; returning false for other actions leaves their
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        setupVoiceButton(v);
        return v;
    }


    @Override
    public void onPause() {
        // Hiding the keyboard here keeps it from staying open after the screen is left.
        hideKeyboard();
        super.onPause();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Queries the videos.
     *
     * @param query - the string by which to search
     * @return a cursor for all the matching items
     */
    public Cursor queryVideos(CharSequence query) {

        // SQL where clause; '?' will be provided by selArgs.
        String sel = MediaStore.Video.Media.TITLE + " LIKE ? ";
        // SQL where clause args, the search query with wildcards.
        String[] selArgs = {"%" + query + "%"};

        ContentResolver cr = getActivity().getContentResolver();

        // _ID is included because a CursorAdapter needs an _id column; for the text "cat" the
        // selection matches any title containing "cat", such as "My cat video".
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA
        };
        return cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, sel, selArgs, null);
    }

    private void performSearch() {
        Log.i("performSearch() ", "performSearch() ");
        // The field's text is the query, whether it was typed, picked from suggestions or filled
        // from a voice result.
        String query = searchInput.getText().toString();
        hideKeyboard();
        replaceContainerFragment(SearchResultFragment.newInstance(query));
    }

    /**
     * Shows the fragment in the search result layout.
     */
    @Override
    protected void replaceContainerFragment(BaseFragment fragment) {
        // Results go into searchResultLayout rather than the base class's container.
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.searchResultLayout, fragment)
                    .commit();
        }
    }
}
