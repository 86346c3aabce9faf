package unnamed;

import android.app.Application;

/**
 * Tells one lifecycle event to each callback it is handed.
 */
interface LifecycleCallbackRegistrar {
    void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
