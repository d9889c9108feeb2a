/*
 * Checks that starting the application brings in its bundled font and follows the network. Text
 * drawn with Typeface.SERIF must measure the same as text in the bundled font, and a connectivity
 * broadcast sent after the network goes away must clear the static connection flag and reach the
 * registered listener.
 */
package com.fentalin.landmark.application;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fentalin.landmark.receiver.ConnectionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandmarkApplicationTest {

    @Test
    public void startUsesTheAppFontAndFollowsTheNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LandmarkApplication);
        Paint appFont = new Paint();
        appFont.setTypeface(Typeface.createFromAsset(app.getAssets(), "fonts/default_font.ttf"));
        Paint serif = new Paint();
        serif.setTypeface(Typeface.SERIF);
        // Equal widths for the same string, within 0.01 pixels, show that Typeface.SERIF now draws
        // with the bundled font. The sans-serif check below must then differ; if every face fell
        // back to one default, any pair would match and the first check would prove nothing.
        assertEquals(appFont.measureText("Landmark club"), serif.measureText("Landmark club"), 0.01);
        serif.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        assertNotEquals(appFont.measureText("Landmark club"), serif.measureText("Landmark club"), 0.01);
        // The flag starts true because the shadow ConnectivityManager reports an active network
        // until the test removes it.
        assertTrue(LandmarkApplication.connection);

        List<Boolean> changes = new ArrayList<>();
        ((LandmarkApplication) app).setConnectivityListener(changes::add);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports "no connection". The broadcast makes the
        // app's receiver check again, and idling the main looper delivers it before the asserts
        // run.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(LandmarkApplication.connection);
        // Only the last recorded change is checked, so any earlier callbacks do not affect the
        // result.
        assertEquals(false, changes.get(changes.size() - 1));
        assertFalse(ConnectionReceiver.isInternetConnected(app));
    }
}
