/*
 * Adapts one activity, fixed at construction, to LifecycleCallbackRegistrar: each dispatch call
 * reports that activity as resumed to the callbacks passed in.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityResumeDispatcher implements LifecycleCallbackRegistrar {
  private Activity activity;

  ActivityResumeDispatcher(final AppContext appContext, final Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void dispatch(
      final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    activityLifecycleCallbacks.onActivityResumed(activity);
  }
}
