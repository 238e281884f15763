package app.route;

import app.mapview.MapLayerController;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The driver's working radius on the map: radius (metres) and center (the driver's last location)
 * make the circle; applyChanges hands the circle's radius on to radii, updateView asks the map to
 * draw it again (views gets whether to animate and whether to fit the camera to it).
 */
public final class RadiusController extends MapLayerController {
    public Long radius;
    public Object center;
    public final BehaviorSubject<Long> radii = BehaviorSubject.create();
    public final BehaviorSubject<boolean[]> views = BehaviorSubject.create();

    public void applyChanges() {
        if (radius != null && !stopped) {
            radii.onNext(radius);
        }
    }

    public void updateView(boolean animate, boolean fitCamera) {
        if (!stopped) {
            views.onNext(new boolean[] {animate, fitCamera});
        }
    }
}
