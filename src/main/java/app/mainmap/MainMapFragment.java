package app.mainmap;

import app.map2.MapFragmentBase;

/**
 * The map screen's fragment: a MapFragmentBase whose my-location button sends taps to the camera
 * presenter's click listeners (ActionConsumer kind 3).
 */
public class MainMapFragment extends MapFragmentBase {
}
