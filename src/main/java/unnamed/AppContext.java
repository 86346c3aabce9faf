/*
 * Relays activity resume and pause events from the platform to callbacks the app registers itself.
 * onCreate installs one platform listener. For each resume or pause, that listener builds a
 * dispatcher for the event and runs it once per registered callback, in registration order. Every
 * other lifecycle event stops at the platform listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. Callbacks registered through registerLifecycleCallback hear each
 * activity's resume and pause, handed on by an ActivityResumeDispatcher or ActivityPauseDispatcher.
 */
public class AppContext extends Application {

    /**
     * An unsynchronized ArrayList in registration order; it allows duplicates, so a callback
     * registered twice hears each event twice.
     */
    private final List<ActivityLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    public void registerLifecycleCallback(ActivityLifecycleCallbacks callback) {
        lifecycleCallbacks.add(callback);
    }

    /**
     * A callback must not register another one while an event is being dispatched, since changing
     * the ArrayList during this for-each makes its iterator throw ConcurrentModificationException.
     */
    private void dispatch(LifecycleCallbackRegistrar registrar) {
        for (ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
            registrar.dispatch(callback);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The platform tells of every activity of the app.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // A new dispatcher per event binds this app and the resumed activity, and dispatch
                // hands it every registered callback in turn.
                dispatch(new ActivityResumeDispatcher(AppContext.this, activity));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                dispatch(new ActivityPauseDispatcher(AppContext.this, activity));
            }

            // Created, started, stopped, save-state and destroyed are deliberately left empty, so
            // registered callbacks never hear them.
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
        });
    }
}
