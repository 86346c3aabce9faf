package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import videoly.music.videoplayer.citadel.videoly_database.MyProvider;
import videoly.music.videoplayer.citadel.videoly_player_video.VideoPlayerActivity;

/**
 * Stored settings, the recent list, formatting for the video rows, and playing one video.
 */
public class Prefs {

    private static final String PREFS_NAME = "videoly";

    public static void saveInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int loadInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * Whole seconds as m:ss, or h:mm:ss from an hour on; 125 gives 2:05.
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }

    /**
     * A MediaStore DATE_ADDED, which is in seconds, as a day such as 2024-03-01.
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000));
    }

    /**
     * Stores the video as the most recently viewed; a video has one row, so viewing it again only
     * moves it to the front. date_added is the time of viewing in milliseconds, so views within one
     * second keep their order.
     */
    public static void saveRecentVideo(Context context, VideoItem item) {
        context.getContentResolver().delete(MyProvider.RECENT_URI, "track_id = ?",
                new String[]{item.getId()});
        ContentValues values = new ContentValues();
        values.put("track_id", item.getId());
        values.put("date_added", System.currentTimeMillis());
        context.getContentResolver().insert(MyProvider.RECENT_URI, values);
    }

    /**
     * Plays the one video at path.
     */
    public static void openVideo(Activity activity, String path) {
        activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("EXTRA_PATH", path));
    }
}
