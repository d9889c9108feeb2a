/*
 * Tests the splash delay and where the splash goes next. Robolectric's paused main looper lets
 * each test move the clock by exact amounts. A stored uid decides between phone sign-in and
 * MainActivity. The last test checks the lifecycle cases: stopped during the delay, recreated
 * during it, and backed out of.
 */
package com.fentalin.landmark.view.activity;

import android.content.Intent;
import android.os.Looper;

import com.fentalin.landmark.utils.Singleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Checks that nothing has started at 2900 ms and that the splash has finished by 3000 ms. This
     * pins the delay above 2.9 s and at or below 3 s, and afterSplash returns the intent that was
     * started.
     */
    private Intent afterSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensPhoneSignInWithoutUid() {
        Intent next = afterSplash();
        assertEquals(PhoneAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensMainWithStoredUid() {
        // A stored uid, here "7", sends the splash to MainActivity with From set to "Splash" and
        // not to phone sign-in.
        Singleton.getInstance().saveValue(RuntimeEnvironment.getApplication(), "uid", "7");
        Intent next = afterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("From"));
    }

    @Test
    public void leavingTheSplashHoldsItsDelayAndReturningGoesOn() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        // Home pressed during the delay: nothing opens while the app is away.
        controller.pause().stop();
        // Five seconds is longer than the whole delay, so a start here would show that the timer
        // ran while the app was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Back in the app: the splash goes on to the next screen.
        controller.restart().start().resume();
        // Three seconds after returning is enough for the held delay to finish and open sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertEquals(PhoneAuthenticationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Rotated during the delay: only the new instance opens the next screen.
        controller = Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(PhoneAuthenticationActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // A second read that gives null shows that exactly one start happened, not one per
        // instance.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Back pressed during the delay: the app stays closed.
        controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // Back followed by destroy during the delay must cancel the pending start, so nothing
        // opens after the delay would have ended.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
