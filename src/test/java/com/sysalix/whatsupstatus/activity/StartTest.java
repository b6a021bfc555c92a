/*
 * Checks that the app's launcher entry is the splash screen, that it gives its title a typeface,
 * and that it starts the tab screen only after four seconds and then finishes.
 */
package com.sysalix.whatsupstatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashSetsTheFontThenOpensTheTabsAfterFourSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActrivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActrivity splash = Robolectric.buildActivity(SplashScreenActrivity.class, launch).setup().get();
        assertNotNull(splash.txttitle.getTypeface());

        // Advancing the main looper clock by three seconds runs every task due by then; no start
        // yet shows the delay is longer than three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more second reaches four, by which time the delayed start of TablayouActivity must
        // have run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(TablayouActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
