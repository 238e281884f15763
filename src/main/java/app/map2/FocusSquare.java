package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import java.util.HashMap;

/**
 * A map screen's surface for circles: adds them to the fragment's current map, turns dp into
 * pixels, and routes circle taps to the renderer that drew the circle. The map is read from
 * the fragment at each call, so nothing is drawn before the map is ready or after its view is gone.
 */
public final class FocusSquare implements GoogleMap.OnCircleClickListener {
    public final MapFragment fragment;
    public final HashMap<String, CircleRenderer> renderers = new HashMap<>();
    public GoogleMap listenedMap;

    public FocusSquare(final MapFragment fragment) {
        this.fragment = fragment;
    }

    /** Null when there is no map (or no attached fragment) to draw on. */
    public Circle add(final CircleRenderer renderer, final CircleOptions options) {
        final GoogleMap map = fragment.map;
        if (map == null || !fragment.isAdded()) {
            return null;
        }
        if (listenedMap != map) {
            renderers.clear();
            map.setOnCircleClickListener(this);
            listenedMap = map;
        }
        final Circle circle = map.addCircle(options);
        renderers.put(circle.getId(), renderer);
        return circle;
    }

    public void remove(final Circle circle) {
        renderers.remove(circle.getId());
        circle.remove();
    }

    public float toPixels(final float dp) {
        return dp * fragment.getResources().getDisplayMetrics().density;
    }

    /** The route line colour (R.color.route_line). */
    public int color() {
        return fragment.requireContext().getColor(2131035128);
    }

    @Override
    public void onCircleClick(final Circle circle) {
        final CircleRenderer renderer = renderers.get(circle.getId());
        if (renderer != null && renderer.tapListener != null) {
            renderer.tapListener.onCircleClick(circle);
        }
    }
}
