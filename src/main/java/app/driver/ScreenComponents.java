package app.driver;

import android.graphics.drawable.Drawable;
import app.map.view.MarkerIcon;
import java.util.function.Function;
import maps.MapContext;

/**
 * The parts a driver screen makes for its map (BaseScreen.components): a map context of its own
 * (mapContext, made once per screen) and the marker factory, which turns a drawable into a marker
 * icon at the drawable's own size.
 */
public final class ScreenComponents {
    private MapContext mapContext;

    public MapContext mapContext() {
        if (mapContext == null) {
            mapContext = new MapContext();
        }
        return mapContext;
    }

    public Function<Drawable, MarkerIcon> markerFactory() {
        return drawable -> new MarkerIcon(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
