/*
 * Feeds LocationUpdatesIntentService an intent shaped like a fused-provider location update. The
 * test then watches the log, since the service reports results only there. The in-process server,
 * set up by ServerRule, keeps the last uploaded position per uid, and the first test reads it
 * back.
 */
package com.fentalin.landmark.receiver;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.google.android.gms.location.LocationResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesIntentServiceTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds a Location under the provider name "fused" with only latitude and longitude set.
     */
    private static Location at(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static void deliver(Location... locations) {
        Context app = RuntimeEnvironment.getApplication();
        // uid "2" is the key the server files the location under, and lastLocation("2") reads it
        // back.
        Singleton.getInstance().saveValue(app, "uid", "2");
        // What the fused location provider sends through the home screen's PendingIntent.
        Intent update = new Intent(app, LocationUpdatesIntentService.class)
                .setAction("com.fentalin.landmark.receiver.action.PROCESS_UPDATES")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Arrays.asList(locations)));

        // startCommand(0, 1) calls onStartCommand, and IntentService hands the intent to its
        // worker thread from there. Results therefore arrive later and are awaited through the
        // log.
        Robolectric.buildIntentService(LocationUpdatesIntentService.class, update).create().startCommand(0, 1);
    }

    @Test
    public void aDeliveredLocationUpdateReachesTheServer() {
        deliver(at(25.1972, 55.2744), at(25.2048, 55.2708));

        // The service only logs the server's answer.
        ServerRule.waitFor(() -> ShadowLog.getLogsForTag("LocationUpdatesService").stream()
                .anyMatch(log -> log.msg.equals("location uploaded: Location updated")));
        // Two fixes go in one result, and the server is left holding the second (25.2048,
        // 55.2708). The 1e-9 tolerance allows only for rounding of doubles.
        assertArrayEquals(new double[]{25.2048, 55.2708}, server.server().lastLocation("2"), 1e-9);
    }

    @Test
    public void anHttpErrorFromTheServerIsTakenAsAFailedUpload() {
        // Throwing in the route handler makes the server answer with an HTTP error. The service's
        // "failure" line under tag "response" shows it took that as a failed upload.
        server.server().route("/web_new/update_location.php", r -> { throw new IllegalStateException("down"); });
        deliver(at(25.2048, 55.2708));
        ServerRule.waitFor(() -> ShadowLog.getLogsForTag("response").stream().anyMatch(log -> log.msg.equals("failure")));
    }
}
