/*
 * Shared base for the video list screens: it swaps fragments into the activity's layouts, picks a
 * list or grid layout from the display setting, and turns a clicked cursor row into a VideoItem
 * for the player. With Settings.playAsList set, every row of the cursor becomes a VideoItem, and
 * the whole list goes to VideoPlayerActivity with the clicked index. Otherwise only the current
 * row is converted and opened through Prefs.openVideo. Local media rows use MediaStore columns,
 * while stream rows use their own track and channel columns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;

import videoly.music.videoplayer.citadel.R;
import videoly.music.videoplayer.citadel.videoly_player_video.VideoPlayerActivity;

public class MediaListFragment extends BaseFragment {

    /**
     * getClass() is the runtime class, so a SearchFragment logs under "SearchFragment".
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Replaces the fragment shown in the main layout
     * @param fragment - the BaseFragment to be swapped in
     */
    protected void replaceMainFragment(BaseFragment fragment) {
        if (fragment != null) {
            // A null fragment starts no transaction; the host must be a FragmentActivity, since
            // getSupportFragmentManager is called on it, and whatever occupies mainLayout is
            // replaced.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mainLayout, fragment)
                    .commit();
        }
    }

    /**
     * opens the video player
     * @param cursor - the cursor at which the video is located
     * @param position - position of the video in the cursor
     * @param saveRecent - whether the video is stored as recently viewed
     */
    protected void openVideoFromCursor(final Context context, final Cursor cursor, final int position, boolean saveRecent) {

        // Read before the loop below moves the cursor, so this is the clicked row's path; the
        // click handlers get the cursor from getItemAtPosition, which leaves it on that row.
        final String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

        if (Settings.playAsList) {
            ArrayList<VideoItem> videos = new ArrayList<>();
            // The loop walks from the first row to the last, so list index i matches cursor row i
            // and the clicked position picks the same video; the cursor ends on its last row.
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    // DURATION is in milliseconds; 125000 ms becomes 125 seconds before
                    // formatting.
                    long duration =  cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    long created = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));

                    VideoItem item = new VideoItem();
                    // Width and height are read only from API 16 on; a 1920 by 1080 video gives
                    // "1920_1080".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        item.setResolution(cursor.getInt(cursor.getColumnIndex("width")) + "_" + cursor.getInt(cursor.getColumnIndex("height")));
                    }
                    item.setDuration(Prefs.formatDuration(duration / 1000));
                    item.setDate(Prefs.formatDate(created));
                    item.setId(id);
                    item.setTitle(title);
                    item.setBucketName(bucketName);
                    item.setBucketId(bucketId);
                    item.setPath(path);
                    item.setType("media");
                    videos.add(item);
                } while (cursor.moveToNext());
            }
            // VideoItem must be Parcelable for putParcelableArrayListExtra; the player gets the
            // full list and starts at EXTRA_POSITION.
            startActivity(new Intent(context, VideoPlayerActivity.class).
                    putParcelableArrayListExtra("EXTRA_VIDEOS", videos).
                    putExtra("EXTRA_POSITION", position));
            // The player has already been started, so a position outside the list only skips the
            // recent-video save: get throws and the catch prints the trace.
            try {
                VideoItem item = videos.get(position);
                if (saveRecent)
                    Prefs.saveRecentVideo(context, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without playAsList the same fields come from the current row alone, and only the
            // path is handed on for playback.
            String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
            String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
            long duration =  cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
            long created = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));

            VideoItem item = new VideoItem();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                item.setResolution(cursor.getInt(cursor.getColumnIndex("width")) + "_" + cursor.getInt(cursor.getColumnIndex("height")));
            }
            item.setDuration(Prefs.formatDuration(duration / 1000));
            item.setDate(Prefs.formatDate(created));
            item.setId(id);
            item.setTitle(title);
            item.setBucketName(bucketName);
            item.setBucketId(bucketId);
            item.setPath(path);
            item.setType("media");
            // A failure while saving the recent entry is printed, and the video still opens.
            if (saveRecent)
                try {
                    Prefs.saveRecentVideo(context, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            Prefs.openVideo(getActivity(), videoPath);
        }
    }

    /**
     * Same two modes as openVideoFromCursor, for stream rows whose columns are all read as
     * strings: duration and date are stored as given, not formatted, and the path is the "stream"
     * URL.
     */
    protected void openStreamFromCursor(final Context context, final Cursor cursor, final int position, boolean saveRecent) {
        if (Settings.playAsList) {
            ArrayList<VideoItem> videos = new ArrayList<>();
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    String created = cursor.getString(cursor.getColumnIndex("publishedAt"));
                    String id = cursor.getString(cursor.getColumnIndex("track_id"));
                    String title = cursor.getString(cursor.getColumnIndex("track_name"));
                    String url = cursor.getString(cursor.getColumnIndex("stream"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("type"));
                    String artwork = cursor.getString(cursor.getColumnIndex("artwork"));
                    String duration = cursor.getString(cursor.getColumnIndex("track_duration"));
                    String bucketId = cursor.getString(cursor.getColumnIndex("channel_id"));
                    String bucketName = cursor.getString(cursor.getColumnIndex("channel_title"));

                    VideoItem item = new VideoItem();
                    item.setType("media");
                    item.setId(id);
                    item.setStream(true);
                    item.setDuration(duration);
                    item.setPath(url);
                    // This call replaces the "media" type set above, so the item's type ends as
                    // the "type" column value.
                    item.setType(mimeType);
                    item.setArtwork(artwork);
                    item.setTitle(title);
                    item.setBucketId(bucketId);
                    item.setBucketName(bucketName);
                    item.setDate(created);

                    videos.add(item);
                } while (cursor.moveToNext());
            }
            startActivity(new Intent(context, VideoPlayerActivity.class).
                    putParcelableArrayListExtra("EXTRA_VIDEOS", videos).
                    putExtra("EXTRA_POSITION", position));
            // As above, the player starts before this save, so an out-of-range position only skips
            // it.
            try {
                VideoItem item = videos.get(position);
                if (saveRecent)
                    Prefs.saveRecentVideo(context, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String created = cursor.getString(cursor.getColumnIndex("publishedAt"));
            String id = cursor.getString(cursor.getColumnIndex("track_id"));
            String title = cursor.getString(cursor.getColumnIndex("track_name"));
            String url = cursor.getString(cursor.getColumnIndex("stream"));
            String mimeType = cursor.getString(cursor.getColumnIndex("type"));
            String artwork = cursor.getString(cursor.getColumnIndex("artwork"));
            String duration = cursor.getString(cursor.getColumnIndex("track_duration"));
            String bucketId = cursor.getString(cursor.getColumnIndex("channel_id"));
            String bucketName = cursor.getString(cursor.getColumnIndex("channel_title"));

            VideoItem item = new VideoItem();
            item.setType("media");
            item.setId(id);
            item.setStream(true);
            item.setDuration(duration);
            item.setPath(url);
            item.setType(mimeType);
            item.setArtwork(artwork);
            item.setTitle(title);
            item.setBucketId(bucketId);
            item.setBucketName(bucketName);
            item.setDate(created);
            if (saveRecent)
                try {
                    Prefs.saveRecentVideo(context, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // The stream URL, not a file path, goes to Prefs.openVideo.
            Prefs.openVideo(getActivity(), url);
        }
    }

    /**
     * Settings.displayMode 0 picks fragment_list, 1 picks fragment_grid_2 and 3 picks
     * fragment_grid_4; any other value, 2 included, keeps fragment_grid_3.
     */
    protected int getLayoutId() {
        int layoutId = R.layout.fragment_grid_3;
        switch (Settings.displayMode) {
            case 0:
                layoutId = R.layout.fragment_list;
                break;
            case 1:
                layoutId = R.layout.fragment_grid_2;
                break;
            case 3:
                layoutId = R.layout.fragment_grid_4;
                break;
        }
        return layoutId;
    }

    /**
     * Targets R.id.container; SearchFragment and VideosFragment override this to use their own
     * layout ids.
     */
    protected void replaceContainerFragment(BaseFragment fragment) {
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
