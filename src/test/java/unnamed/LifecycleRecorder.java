/*
 * Keeps one entry per resume or pause, "resumed " or "paused " followed by the activity's simple
 * class name, in the order the calls arrive; the other callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller's lifecycle callback: it writes down each resume and pause it hears.
 */
class LifecycleRecorder implements Application.ActivityLifecycleCallbacks {

    /**
     * Read directly by the caller; a resume then a pause of MainActivity leaves "resumed
     * MainActivity", "paused MainActivity".
     */
    final List<String> heard = new ArrayList<>();

    @Override
    public void onActivityResumed(Activity activity) {
        heard.add("resumed " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        heard.add("paused " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
