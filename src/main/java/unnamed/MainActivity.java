/*
 * Hosts the app's screens in one container. Five navigation buttons share a single click listener
 * that maps each button id to a new fragment, and showFragment swaps that fragment in. On first
 * creation the all-videos fragment is shown. After the activity is recreated, the fragment manager
 * restores whichever fragment was showing.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import videoly.music.videoplayer.citadel.R;

/**
 * The start: a row of navigation buttons over the container, which shows all videos first.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each tap creates a new fragment, so returning to a tab rebuilds it instead of reusing
        // the earlier one.
        View.OnClickListener navigation = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navVideos:
                        showFragment(new VideosFragment());
                        break;
                    case R.id.navFolders:
                        showFragment(new CategoriesFragment());
                        break;
                    case R.id.navRecent:
                        showFragment(new VideoListFragment());
                        break;
                    case R.id.navSearch:
                        showFragment(new SearchFragment());
                        break;
                    case R.id.navFavorites:
                        showFragment(new FavoriteFragment());
                        break;
                }
            }
        };
        // Each of these ids must exist in activity_main, or findViewById returns null and
        // setOnClickListener throws.
        for (int id : new int[]{R.id.navVideos, R.id.navFolders, R.id.navRecent, R.id.navSearch, R.id.navFavorites}) {
            findViewById(id).setOnClickListener(navigation);
        }
        // Only on first creation: with saved state, adding a fragment here would replace the one
        // the manager just restored.
        if (savedInstanceState == null) {
            showFragment(new VideosFragment());
        }
    }

    private void showFragment(BaseFragment fragment) {
        // replace drops whatever the container held. With no back stack entry, Back leaves the
        // activity instead of returning to the previous screen. commit runs the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
