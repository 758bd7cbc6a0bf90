/*
 * Checks under Robolectric that GlideUtils.getRequestManager, given a plain View built on the
 * application context, returns a GlideRequestManager.
 */
package app.core.glide;

import static org.junit.Assert.assertTrue;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {
    // Every image load casts Glide's request manager to GlideRequestManager.
    @Test
    public void glideHandsOutTheAppsRequestManager() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(GlideUtils.getRequestManager(view) instanceof GlideRequestManager);
    }
}
