/*
 * The fused location provider fires the home screen's PendingIntent with this action. The service
 * pulls the LocationResult out of that intent and sends the last position, with the stored uid,
 * through LocationPresenterImpl. The service is itself the LocationViews, so the presenter's
 * answers come back to its own log methods. IntentService handles one intent at a time on a worker
 * thread and stops itself when none are left.
 */
package com.fentalin.landmark.receiver;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.fentalin.landmark.presenter.LocationPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.LocationViews;

/**
 * Receives the location updates that the fused location provider delivers through the home
 * screen's PendingIntent, and uploads the last position of each batch for the stored user.
 */
public class LocationUpdatesIntentService extends IntentService implements LocationViews {

    public static final String ACTION_PROCESS_UPDATES = "com.fentalin.landmark.receiver.action.PROCESS_UPDATES";
    private static final String TAG = "LocationUpdatesService";

    public LocationUpdatesIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent can be null when the system restarts the service, and other actions are not
        // location batches; both are ignored.
        if (intent == null || !ACTION_PROCESS_UPDATES.equals(intent.getAction())) {
            return;
        }
        // extractResult gives null when the intent carries no location result.
        LocationResult result = LocationResult.extractResult(intent);
        // Only the newest fix of the batch is uploaded; earlier ones are dropped.
        Location location = result == null ? null : result.getLastLocation();
        if (location == null) {
            return;
        }
        // The uid comes from the values stored through Singleton, and the coordinates are sent as
        // decimal strings.
        new LocationPresenterImpl(this, this).getUpdateLatLng(Singleton.getInstance().getValue(this, "uid"),
                String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    // A background upload shows nothing; the answers are only logged.

    @Override
    public void onSuccess(String msg) {
        Log.i(TAG, "location uploaded: " + msg);
    }

    @Override
    public void onError(String occouredError) {
        Log.e(TAG, "location refused: " + occouredError);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Log.e(TAG, "location upload failed: " + appErrorMessage);
    }

    /**
     * Empty, since the service has no screen to show progress on.
     */
    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
