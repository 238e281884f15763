/*
 * Runs one of three unrelated tasks chosen by kind, taking its inputs from the loosely typed
 * first, second, third and value fields. Kind 0 recomputes the main map's padding from surrounding
 * views. Kind 1 hands a network result to the request's callback. Any other kind stops a
 * measurement service for a start id and completes its wakeful intent. Only kind 0 has a
 * constructor that fills the fields; for the other kinds they must be assigned after the int
 * constructor and before run.
 */
package app.driver.ui;

import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import app.lazy.LazyDelegate;

import com.lanviren.taxi.driver.view.map.DriverMapFragment;

import measurement.MeasurementLog;
import analytics.NetworkRequest;
import analytics.ResponseCallback;
import analytics.ServiceCallbacks;

import measurement.ServiceHelper;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;

    /**
     * The meaning and expected type of first, second, third and value depend on kind; each branch
     * of run casts them as it needs.
     */
    public Object first;

    public Object second;

    public Object third;

    public int value;

    public MultiTaskRunnable(int i) {
        kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Keeps the map content clear of the surrounding panels.
                    int rightPadding = this.value;
                    View anchor = (View) this.first;
                    DriverMainActivity activity = (DriverMainActivity) this.second;
                    // Bottom padding is the distance from the anchor's top to the bottom of
                    // another view found by id; it is not clamped.
                    int bottomPadding = activity.findViewById(2131297008).getBottom() - anchor.getTop();
                    View guideline = (Guideline) this.third;
                    // Without a guideline, the left padding falls back to the right padding value,
                    // so both sides match.
                    int leftPadding = guideline != null ? guideline.getLeft() : rightPadding;
                    int topPadding = activity.findViewById(2131296987).getBottom();
                    ((DriverMapFragment) ((LazyDelegate) activity.mapFragment).getValue()).setMapPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                    return;
                }
            case 1:
                {
                    NetworkRequest request = (NetworkRequest) this.first;
                    int status = this.value;
                    Exception error = (Exception) this.second;
                    byte[] body = (byte[]) this.third;
                    ((ResponseCallback) request.callback).onResult(status, error, body);
                    return;
                }
            default:
                {
                    ServiceHelper helper = (ServiceHelper) this.first;
                    int startId = this.value;
                    MeasurementLog logger = (MeasurementLog) this.second;
                    Intent intent = (Intent) this.third;
                    Service service = (Service) helper.service;
                    // Logging and completing the wakeful intent happen only when stopSelfResult
                    // returns true, meaning this start id is the most recent one; for older ids
                    // nothing more is done.
                    if (((ServiceCallbacks) service).stopSelfResult(startId)) {
                        logger.verbose.logWithArg(startId, "Local AppMeasurementService processed last upload request. StartId");
                        helper.logger().verbose.log("Completed wakeful intent.");
                        ((ServiceCallbacks) service).onWakefulIntentCompleted(intent);
                    }
                    return;
                }
        }
    }

    /**
     * Constructor for kind 0: first is the anchor view, second the activity, third the optional
     * guideline, and value the right padding.
     */
    public MultiTaskRunnable(View first, DriverMainActivity second, Guideline third, int value) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }
}
