package unnamed;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import videoly.music.videoplayer.citadel.videoly_database.MyProvider;

/**
 * Changes to playlists and the order of their favorites, through MyProvider.
 */
public class PlaylistDao {

    /**
     * The name FavoriteFragment gives the "all videos" entry in place of a playlist.
     */
    private static final String ALL_FAVORITES = "---art---";

    public static void renamePlaylist(Context context, String oldName, String newName) {
        ContentValues values = new ContentValues();
        values.put("playlist_name", newName);
        String[] args = {oldName};
        context.getContentResolver().update(MyProvider.PLAYLIST_URI, values, "playlist_name = ?", args);
        context.getContentResolver().update(MyProvider.FAVORITE_URI, values, "playlist_name = ?", args);
    }

    /**
     * Removes the playlist; its videos stay among the favorites.
     */
    public static boolean deletePlaylist(Context context, String name) {
        return context.getContentResolver()
                .delete(MyProvider.PLAYLIST_URI, "playlist_name = ?", new String[]{name}) > 0;
    }

    /**
     * Removes the playlist and its videos.
     */
    public static boolean deletePlaylistWithVideos(Context context, String name) {
        String[] args = {name};
        context.getContentResolver().delete(MyProvider.FAVORITE_URI, "playlist_name = ?", args);
        return context.getContentResolver().delete(MyProvider.PLAYLIST_URI, "playlist_name = ?", args) > 0;
    }

    /**
     * Numbers the favorites with these track ids 0, 1, 2... in list order: their position_video
     * for all favorites, else their position_playlist within that playlist.
     */
    public static void savePlaylistOrder(Context context, List<String> trackIds, String playlist) {
        for (int position = 0; position < trackIds.size(); position++) {
            ContentValues values = new ContentValues();
            if (ALL_FAVORITES.equals(playlist)) {
                values.put("position_video", position);
                context.getContentResolver().update(MyProvider.FAVORITE_URI, values, "track_id = ?",
                        new String[]{trackIds.get(position)});
            } else {
                values.put("position_playlist", position);
                context.getContentResolver().update(MyProvider.FAVORITE_URI, values,
                        "track_id = ? AND playlist_name = ?", new String[]{trackIds.get(position), playlist});
            }
        }
    }
}
