/*
 * onCreate builds the list to play, wrapping a lone EXTRA_PATH into a one-item list when no
 * EXTRA_VIDEOS came. play() is the single place that loads a path, starts it and records its
 * index. The completion listener reads that index to pick the next item.
 */
package videoly.music.videoplayer.citadel.videoly_player_video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import java.util.ArrayList;

import unnamed.VideoItem;

/**
 * Plays EXTRA_VIDEOS from EXTRA_POSITION, going on to the next item when one ends; or, given
 * EXTRA_PATH instead, that one video.
 */
public class VideoPlayerActivity extends Activity {

    private VideoView videoView;
    private ArrayList<VideoItem> videos;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);

        videos = getIntent().getParcelableArrayListExtra("EXTRA_VIDEOS");
        position = getIntent().getIntExtra("EXTRA_POSITION", 0);
        // Without EXTRA_VIDEOS the single path still plays through the same list and index logic.
        if (videos == null) {
            VideoItem item = new VideoItem();
            item.setPath(getIntent().getStringExtra("EXTRA_PATH"));
            videos = new ArrayList<>();
            videos.add(item);
        }
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the last item nothing is started, so playback stops; with six items and
                // position 2, completion plays index 3.
                if (position + 1 < videos.size()) {
                    play(position + 1);
                }
            }
        });
        play(position);
    }

    private void play(int index) {
        // Stored before starting, so the completion listener advances from the item actually
        // playing.
        position = index;
        videoView.setVideoPath(videos.get(index).getPath());
        videoView.start();
    }
}
