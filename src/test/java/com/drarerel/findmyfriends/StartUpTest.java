/*
 * Robolectric tests of the StartUp splash activity. On launch it starts
 * ContinuousLocationUpdateService. After the splash it shows an interstitial ad and opens the
 * screen chosen by flags in the "trackmyfamily" preferences. If paused first, it opens nothing.
 */
package com.drarerel.findmyfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void launchStartsLocationService() {
        StartUp startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        assertEquals(ContinuousLocationUpdateService.class.getName(),
                shadowOf(startUp).getNextStartedService().getComponent().getClassName());
    }

    @Test(timeout = 20000)
    public void routesAfterSplash() throws Exception {
        // One editor serves all three route calls, so flags pile up: the second launch still has
        // isLoggedIn true, and the third keeps isFirstTime false.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("trackmyfamily", Context.MODE_PRIVATE).edit();
        Intent readMe = route(editor.putBoolean("isLoggedIn", true), ReadMe.class);
        assertEquals("startup", readMe.getStringExtra("type"));
        route(editor.putBoolean("isFirstTime", false), MainActivity.class);
        route(editor.putBoolean("isLoggedIn", false), FirstScreen.class);
    }

    private Intent route(SharedPreferences.Editor editor, Class<?> next) throws Exception {
        editor.commit();
        // Clearing the log first means the ad check below sees only this launch's show() call.
        ShadowLog.clear();
        StartUp startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        // This polls until StartUp finishes by itself; only the 20 s test timeout stops it if it
        // never does.
        while (!startUp.isFinishing()) {
            Thread.sleep(50);
        }
        // Runs pending main-looper tasks before the log and the started activity are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        Intent intent = shadowOf(startUp).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void pauseFinishesSplash() throws Exception {
        StartUp startUp = Robolectric.buildActivity(StartUp.class).setup().pause().get();
        // Even 3 s after the pause, no next activity may have been started.
        Thread.sleep(3000);
        assertNull(shadowOf(startUp).getNextStartedActivity());
    }
}
