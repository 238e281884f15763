package app.driver.ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

/**
 * Held zoom button of the trip map: kind 0 zooms in, any other kind zooms out, one animated step
 * per run, and reposts itself every 250 ms until it is removed from the handler.
 */
public final class MapUpdateRunnable implements Runnable {

    // Selects which camera update this instance sends.
    public final int kind;
    public final DriverOnTheWayActivity activity;

    public MapUpdateRunnable(DriverOnTheWayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final GoogleMap map = this.activity.getMapFragment().map;
        // Without a ready map the step is skipped, but the runnable keeps reposting.
        if (map != null) {
            map.animateCamera(this.kind == 0 ? CameraUpdateFactory.zoomIn() : CameraUpdateFactory.zoomOut());
        }
        this.activity.handler.postDelayed(this, 250L);
    }
}
