package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import videoly.music.videoplayer.citadel.R;

/**
 * The start on this host: Robolectric stands in for the device. It serves the sample media
 * store, starts MainActivity, waits for its loaders and prints what the screen shows.
 * Run it with `mvn -q test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Runs the main thread's work, moving its clock on, until condition holds; loaders, filters
     * and the favorites' updates work on threads of their own, so this waits up to ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }

    /**
     * The titles that a list or grid shows, top to bottom.
     */
    public static List<String> titles(AbsListView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * The list or grid shown in view, once its loader has filled it.
     */
    public static AbsListView loadedGrid(View view) {
        waitFor(() -> {
            AbsListView grid = view.findViewById(R.id.grid);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 0;
        });
        return view.findViewById(R.id.grid);
    }

    @Test
    public void start() {
        SampleMediaProvider.register();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AbsListView grid = loadedGrid(activity.findViewById(R.id.container));

        StringBuilder screen = new StringBuilder();
        ViewGroup navigation = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container).getParent()).getChildAt(0);
        for (int i = 0; i < navigation.getChildCount(); i++) {
            screen.append("[").append(((Button) navigation.getChildAt(i)).getText()).append("] ");
        }
        Spinner spinner = activity.findViewById(R.id.spinner);
        screen.append("\nSort: ").append(spinner.getSelectedItem()).append("\n");
        for (String title : titles(grid)) {
            screen.append("  ").append(title).append("\n");
        }
        System.out.print(screen);
    }
}
