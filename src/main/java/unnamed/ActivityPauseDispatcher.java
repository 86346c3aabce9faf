/*
 * Adapts one activity, fixed at construction, to LifecycleCallbackRegistrar: each dispatch call
 * reports that activity as paused to the callbacks passed in.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityPauseDispatcher implements LifecycleCallbackRegistrar {
  private Activity activity;

  ActivityPauseDispatcher(final AppContext appContext, final Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void dispatch(
      final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    activityLifecycleCallbacks.onActivityPaused(activity);
  }
}
