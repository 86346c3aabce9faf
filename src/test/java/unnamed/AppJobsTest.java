/*
 * Drives MainActivity under Robolectric through whole user tasks and checks what the screens show,
 * which intents start and what the provider stores. Helpers open a screen (navigate), let queued
 * main-looper work run (select, dialogOf), act on grids and lists (tap, drag) and read results
 * back (recentTrackIds, entries). waitFor polls until asynchronous loads settle. Each test
 * registers the sample media first, and the favorites tests seed the playlist and favorite tables
 * through MyProvider before MainActivity starts. A static setting that one test changes is reset
 * after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppHost.loadedGrid;
import static unnamed.AppHost.titles;
import static unnamed.AppHost.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import videoly.music.videoplayer.citadel.R;
import videoly.music.videoplayer.citadel.videoly_database.MyProvider;
import videoly.music.videoplayer.citadel.videoly_player_video.VideoPlayerActivity;

/**
 * The app's jobs, each run from MainActivity on the sample videos.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The first sort's order of the six sample videos, alphabetical by title; the sort, folder and
     * favorites checks compare against it.
     */
    private static final List<String> BY_TITLE = Arrays.asList("Beach Day", "Birthday Party",
            "Cat Video", "Cooking Pasta", "Mountain Hike", "Night Sky");

    /**
     * Replaced on each startMain call, so a test that starts MainActivity twice reads the second
     * instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        SampleMediaProvider.register();
    }

    @After
    public void resetSettings() {
        // Settings.playAsList is static and inSingleModeATapPlaysOnlyTheTappedVideo sets it to
        // false; without this reset, later tests would run in single mode.
        Settings.playAsList = true;
    }

    private void startMain() {
        // setup takes the activity through create, start, resume and visible, so its first screen
        // is already laid out.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private View navigate(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Runs the work the click queued on the main looper, such as the screen change, before the
        // container is looked up.
        shadowOf(activity.getMainLooper()).idle();
        return activity.findViewById(R.id.container);
    }

    /**
     * Selects and lets the spinner's own selection notice run, as it has before a user acts.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Only after the spinner reports the new position is the looper drained, so the listener's
        // queued work sees the right choice.
        waitFor(() -> spinner.getSelectedItemPosition() == position);
        shadowOf(spinner.getContext().getMainLooper()).idle();
    }

    private static void tap(AbsListView grid, int position) {
        // Passes the row's adapter id along with its position, as a real click on that row would.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns from its queue, so each call yields the next
        // one started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Starts the player as the intent says; its view is the VideoView.
     */
    private static VideoView play(Intent intent) {
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // VideoPlayerActivity sets a bare VideoView as its content, so it is the only child of
        // android.R.id.content.
        return (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
    }

    private List<String> recentTrackIds() {
        List<String> ids = new ArrayList<>();
        // Rows come newest first, ordered by date_added descending.
        Cursor cursor = activity.getContentResolver().query(MyProvider.RECENT_URI, null, null, null, "date_added DESC");
        while (cursor.moveToNext()) {
            // Only track_id is read, so the list tells which videos were recorded and in what
            // order.
            ids.add(cursor.getString(cursor.getColumnIndex("track_id")));
        }
        cursor.close();
        return ids;
    }

    @Test
    public void allVideosFollowTheChosenSortAndTheChoiceIsRemembered() {
        startMain();
        // Before any choice the grid follows the first sort, which is BY_TITLE.
        assertEquals(BY_TITLE, titles(loadedGrid(activity.findViewById(R.id.container))));

        // Choosing sort 2 reloads the grid, so the test waits for Mountain Hike to lead before
        // checking the whole order.
        select(activity.findViewById(R.id.spinner), 2);
        waitFor(() -> titles(loadedGrid(activity.findViewById(R.id.mainLayout))).get(0).equals("Mountain Hike"));
        assertEquals(Arrays.asList("Mountain Hike", "Cooking Pasta", "Cat Video", "Birthday Party", "Night Sky",
                "Beach Day"), titles(loadedGrid(activity.findViewById(R.id.mainLayout))));

        // A second MainActivity must come back with sort 2 selected and its grid in that order, so
        // the choice outlives the activity.
        startMain();
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
        waitFor(() -> titles(loadedGrid(activity.findViewById(R.id.container))).get(0).equals("Mountain Hike"));
    }

    @Test
    public void aSavedSortPastTheEndFallsBackToTheFirst() {
        // Stores 99, past the spinner's entries, under the key the sort choice is read from;
        // startup must fall back to position 0 and BY_TITLE.
        Prefs.saveInt(RuntimeEnvironment.getApplication(), "SPINNER_POSITION_SORT", 99);
        startMain();
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(BY_TITLE, titles(loadedGrid(activity.findViewById(R.id.container))));
    }

    @Test
    public void foldersListTheirVideosAndTheChoiceIsRemembered() {
        startMain();
        View folders = navigate(R.id.navFolders);
        Spinner spinner = folders.findViewById(R.id.spinner);
        // The folder spinner is filled after loading: All first, then three folder names.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 4);
        assertEquals("All", spinner.getItemAtPosition(0));
        assertEquals(BY_TITLE, titles(loadedGrid(folders.findViewById(R.id.mainLayout))));

        // Looked up by name rather than by a fixed index.
        int movies = entries(spinner).indexOf("Movies");
        select(spinner, movies);
        // Movies holds two of the six samples, Mountain Hike and Night Sky, and the chosen index
        // is saved under SPINNER_POSITION_CATEGORIES.
        waitFor(() -> titles(loadedGrid(folders.findViewById(R.id.mainLayout))).size() == 2);
        assertEquals(Arrays.asList("Mountain Hike", "Night Sky"), titles(loadedGrid(folders.findViewById(R.id.mainLayout))));
        assertEquals(movies, Prefs.loadInt(activity, "SPINNER_POSITION_CATEGORIES", 0));
    }

    @Test
    public void searchListsMatchingTitlesFromButtonDoneKeyAndSuggestion() {
        startMain();
        View search = navigate(R.id.navSearch);
        AutoCompleteTextView input = search.findViewById(R.id.autocomplete);

        // Typing co leaves one suggestion, and column 1 of the suggestion cursor holds its title,
        // Cooking Pasta.
        input.setText("co");
        waitFor(() -> input.getAdapter().getCount() == 1);
        assertEquals("Cooking Pasta", ((Cursor) input.getAdapter().getItem(0)).getString(1));

        search.findViewById(R.id.searchButton).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("Cooking Pasta"), titles(loadedGrid(search.findViewById(R.id.searchResultLayout))));

        // An empty query sent with the Done key lists all six videos.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> titles(loadedGrid(search.findViewById(R.id.searchResultLayout))).size() == 6);

        // Picking the sky suggestion from the popup puts its full title in the field and runs that
        // search.
        input.setText("sky");
        waitFor(() -> input.getAdapter().getCount() == 1);
        input.showDropDown();
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        suggestions.performItemClick(null, 0, 0);
        assertEquals("Night Sky", input.getText().toString());
        waitFor(() -> titles(loadedGrid(search.findViewById(R.id.searchResultLayout))).equals(Arrays.asList("Night Sky")));
    }

    @Test
    public void voiceSearchOffersThePhrasesAndSearchesThePickedOne() {
        startMain();
        View search = navigate(R.id.navSearch);

        // The voice button starts speech recognition for a result; receiveResult then hands back
        // two phrases as if the recognizer had returned them.
        search.findViewById(R.id.voiceButton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        ArrayList<String> phrases = new ArrayList<>(Arrays.asList("night", "knight"));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, phrases));

        // Each phrase is one row of the choice dialog; picking night searches and finds Night Sky.
        ListView choices = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(2, choices.getAdapter().getCount());
        choices.performItemClick(null, 0, 0);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("Night Sky"), titles(loadedGrid(search.findViewById(R.id.searchResultLayout))));

        search.findViewById(R.id.voiceButton).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        // With an empty phrase list, the nothing_found toast must be shown.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>()));
        assertEquals(activity.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapPlaysTheListFromTheTappedVideoOnToTheNext() {
        startMain();
        // Position 2 in BY_TITLE order is Cat Video, so the player gets all six items and starts
        // on cat_video.mp4.
        tap(loadedGrid(activity.findViewById(R.id.container)), 2);
        Intent intent = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("EXTRA_POSITION", -1));
        ArrayList<VideoItem> videos = intent.getParcelableArrayListExtra("EXTRA_VIDEOS");
        assertEquals(6, videos.size());

        VideoView videoView = play(intent);
        assertEquals("/sdcard/Download/cat_video.mp4", shadowOf(videoView).getVideoPath());
        // Firing completion by hand moves playback to index 3, Cooking Pasta.
        shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("/sdcard/Download/cooking_pasta.mp4", shadowOf(videoView).getVideoPath());
        // Playing all videos as a list, the default mode, records nothing in the recent table.
        assertTrue(recentTrackIds().isEmpty());
    }

    @Test
    public void inSingleModeATapPlaysOnlyTheTappedVideo() {
        // In single mode a tap hands the player one path instead of the list.
        Settings.playAsList = false;
        startMain();
        View search = navigate(R.id.navSearch);
        ((AutoCompleteTextView) search.findViewById(R.id.autocomplete)).setText("hike");
        search.findViewById(R.id.searchButton).performClick();
        AbsListView results = loadedGrid(search.findViewById(R.id.searchResultLayout));
        results.performItemClick(null, 0, 0);
        // The player's single mode reads the row the cursor points at, as a real tap leaves it.
        Intent intent = nextStarted();
        assertEquals("/sdcard/Movies/mountain_hike.mp4", intent.getStringExtra("EXTRA_PATH"));
        assertFalse(intent.hasExtra("EXTRA_VIDEOS"));
        // In single mode the played video, id 5, lands in the recent table.
        assertEquals(Arrays.asList("5"), recentTrackIds());

        assertEquals("/sdcard/Movies/mountain_hike.mp4", shadowOf(play(intent)).getVideoPath());
    }

    @Test
    public void playsFromSearchResultsFeedTheRecentListOneRowPerVideo() throws InterruptedException {
        startMain();
        View search = navigate(R.id.navSearch);
        AutoCompleteTextView input = search.findViewById(R.id.autocomplete);
        // cat is played twice, yet the recent table must hold one row for it, now the newest, so
        // the ids read 3 then 1.
        for (String query : new String[]{"cat", "beach", "cat"}) {
            input.setText(query);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Also checks the title, since the previous query's grid already had exactly one row.
            waitFor(() -> titles(loadedGrid(search.findViewById(R.id.searchResultLayout))).size() == 1
                    && titles(loadedGrid(search.findViewById(R.id.searchResultLayout))).get(0).toLowerCase().startsWith(query));
            tap(loadedGrid(search.findViewById(R.id.searchResultLayout)), 0);
            Thread.sleep(2); // recents are ordered by the wall clock's milliseconds
        }
        assertEquals(Arrays.asList("3", "1"), recentTrackIds());

        View recent = navigate(R.id.navRecent);
        // The recent screen lists the same two videos, Beach Day above Cat Video.
        assertEquals(Arrays.asList("Beach Day", "Cat Video"), titles(loadedGrid(recent)));
    }

    /**
     * Two playlists: Trips holds Beach Day and Mountain Hike, Food holds Cooking Pasta.
     */
    private static void seedFavorites() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"Trips", "Food"}) {
            ContentValues values = new ContentValues();
            values.put("playlist_name", name);
            app.getContentResolver().insert(MyProvider.PLAYLIST_URI, values);
        }
        // Each row is track_id, track_name, stream, playlist_name, position_playlist,
        // position_video. Their expected orders are set by the later checks. In All videos the
        // order follows position_video: Mountain Hike 0, Cooking Pasta 1, Beach Day 2. Within
        // Trips the order follows position_playlist: Beach Day 0, Mountain Hike 1.
        String[][] favorites = {
                {"1", "Beach Day", "/sdcard/DCIM/Camera/beach_day.mp4", "Trips", "0", "2"},
                {"5", "Mountain Hike", "/sdcard/Movies/mountain_hike.mp4", "Trips", "1", "0"},
                {"4", "Cooking Pasta", "/sdcard/Download/cooking_pasta.mp4", "Food", "0", "1"}};
        for (String[] favorite : favorites) {
            ContentValues values = new ContentValues();
            values.put("track_id", favorite[0]);
            values.put("track_name", favorite[1]);
            values.put("stream", favorite[2]);
            values.put("playlist_name", favorite[3]);
            values.put("position_playlist", Integer.parseInt(favorite[4]));
            values.put("position_video", Integer.parseInt(favorite[5]));
            // The remaining columns get the same fixed values for every row.
            values.put("publishedAt", "2023-11-14");
            values.put("type", "video/mp4");
            app.getContentResolver().insert(MyProvider.FAVORITE_URI, values);
        }
    }

    private View openFavorites() {
        // Seeds before MainActivity starts, so the favorites screen finds the rows when it first
        // loads.
        seedFavorites();
        startMain();
        return navigate(R.id.navFavorites);
    }

    private static List<String> entries(Spinner spinner) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // The playlist spinners hold plain strings.
            names.add((String) spinner.getItemAtPosition(i));
        }
        return names;
    }

    /**
     * Opens the dialog behind a favorites button.
     */
    private static AlertDialog dialogOf(View favorites, int buttonId) {
        favorites.findViewById(buttonId).performClick();
        // Drains the looper so the dialog the button opens exists before it is fetched.
        shadowOf(favorites.getContext().getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void favoritesListAllOrOnePlaylistAndATapPlaysAndSavesTheStream() {
        View favorites = openFavorites();
        Spinner spinner = favorites.findViewById(R.id.spinnerPlaylist);
        // All videos comes first, then the playlists in the order they were inserted.
        assertEquals(Arrays.asList("All videos", "Trips", "Food"), entries(spinner));
        assertEquals(Arrays.asList("Mountain Hike", "Cooking Pasta", "Beach Day"), titles(loadedGrid(favorites)));
        // Rename stays hidden while All videos is selected; once a playlist is picked, delete is
        // shown.
        assertEquals(View.GONE, favorites.findViewById(R.id.favoriteRename).getVisibility());

        select(spinner, 1);
        assertEquals(Arrays.asList("Beach Day", "Mountain Hike"), titles(loadedGrid(favorites)));
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.favoriteDelete).getVisibility());

        tap(loadedGrid(favorites), 1);
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("EXTRA_POSITION", -1));
        assertEquals("/sdcard/Movies/mountain_hike.mp4", shadowOf(play(intent)).getVideoPath());
        // Playing a favorite as a list records its id, 5, in recent, whereas the all-videos list
        // play records nothing.
        assertEquals(Arrays.asList("5"), recentTrackIds());
    }

    @Test
    public void renameChangesThePlaylistAndItsVideos() {
        View favorites = openFavorites();
        Spinner spinner = favorites.findViewById(R.id.spinnerPlaylist);
        select(spinner, 1);

        AlertDialog dialog = dialogOf(favorites, R.id.favoriteRename);
        ((EditText) dialog.findViewById(R.id.titleEdit)).setText(" Holidays ");
        confirm(dialog);
        waitFor(() -> entries(spinner).contains("Holidays"));
        assertEquals(Arrays.asList("All videos", "Holidays", "Food"), entries(spinner));
        assertEquals(Arrays.asList("Beach Day", "Mountain Hike"), titles(loadedGrid(favorites)));
    }

    @Test
    public void renameToTheSameOrABlankNameOnlyTellsWhy() {
        View favorites = openFavorites();
        Spinner spinner = favorites.findViewById(R.id.spinnerPlaylist);
        select(spinner, 1);
        // Trips with a trailing space trims to the current name and gets msg_nothing_update; a
        // blank name gets msg_cannot_edit_empty_filed.
        String[] names = {"Trips ", "  "};
        int[] messages = {R.string.msg_nothing_update, R.string.msg_cannot_edit_empty_filed};
        for (int i = 0; i < names.length; i++) {
            AlertDialog dialog = dialogOf(favorites, R.id.favoriteRename);
            ((EditText) dialog.findViewById(R.id.titleEdit)).setText(names[i]);
            confirm(dialog);
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        // Lets two seconds of queued main-looper work run, after which the spinner must still hold
        // the original names.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("All videos", "Trips", "Food"), entries(spinner));
    }

    @Test
    public void deleteRemovesThePlaylistWithOrWithoutItsVideos() {
        View favorites = openFavorites();
        Spinner spinner = favorites.findViewById(R.id.spinnerPlaylist);

        select(spinner, 1);
        // Deleting Trips with the checkbox unchecked keeps its videos: the selection returns to
        // All videos and all three favorites remain.
        confirm(dialogOf(favorites, R.id.favoriteDelete));
        waitFor(() -> entries(spinner).size() == 2);
        assertEquals(Arrays.asList("All videos", "Food"), entries(spinner));
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(Arrays.asList("Mountain Hike", "Cooking Pasta", "Beach Day"), titles(loadedGrid(favorites)));

        select(spinner, 1);
        AlertDialog dialog = dialogOf(favorites, R.id.favoriteDelete);
        ((CheckBox) dialog.findViewById(R.id.checkboxIsRemoveItems)).setChecked(true);
        confirm(dialog);
        waitFor(() -> entries(spinner).size() == 1);
        assertEquals(Arrays.asList("Mountain Hike", "Beach Day"), titles(loadedGrid(favorites)));
    }

    /**
     * Presses row from of the list and lets go over row to.
     */
    private static void drag(ListView list, int from, int to) {
        // Halfway across the list and one pixel below each row's top, so pointToPosition lands
        // inside that row.
        float x = list.getWidth() / 2f;
        float fromY = list.getChildAt(from).getTop() + 1;
        float toY = list.getChildAt(to).getTop() + 1;
        long time = SystemClock.uptimeMillis();
        // DragSortListView reads the row under DOWN and under UP only; the MOVE between them just
        // makes the gesture look real.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void draggedFavoritesKeepTheirNewOrder() {
        View favorites = openFavorites();
        select(favorites.findViewById(R.id.spinnerPlaylist), 1);

        AlertDialog dialog = dialogOf(favorites, R.id.favoriteDrag);
        ListView list = dialog.findViewById(R.id.grid);
        // Waits until both Trips rows are laid out, since drag reads their positions from the
        // child views.
        waitFor(() -> list.getChildCount() == 2);
        drag(list, 0, 1);
        // Dropping row 0 on row 1 swaps the two rows of Trips.
        assertEquals(Arrays.asList("Mountain Hike", "Beach Day"), titles(list));
        confirm(dialog);
        shadowOf(activity.getMainLooper()).idle();

        View reloaded = activity.findViewById(R.id.container);
        // After confirming, the favorites screen reloads in the new order and keeps Trips
        // selected.
        waitFor(() -> titles(loadedGrid(reloaded)).equals(Arrays.asList("Mountain Hike", "Beach Day")));
        assertEquals("Trips", ((Spinner) reloaded.findViewById(R.id.spinnerPlaylist)).getSelectedItem());
    }
}
