/*
 * Checks that a lifecycle callback registered on the AppContext application hears MainActivity
 * being resumed and then paused, recorded as strings in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void aRegisteredCallbackHearsMainActivityResumeAndPause() {
        SampleMediaProvider.register();
        LifecycleRecorder recorder = new LifecycleRecorder();
        ((AppContext) RuntimeEnvironment.getApplication()).registerLifecycleCallback(recorder);
        // setup runs create, start and resume, so resume is heard first and pause second.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertEquals(Arrays.asList("resumed MainActivity", "paused MainActivity"), recorder.heard);
    }
}
