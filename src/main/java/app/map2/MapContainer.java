package app.map2;

import com.google.android.gms.maps.GoogleMap;
import java.util.ArrayList;

/** The shapes drawn on a map: map draws them, items are the map items they belong to. */
public final class MapContainer {
    public final GoogleMap map;
    public final ArrayList<MapItem> items = new ArrayList<>();

    public MapContainer(GoogleMap map) {
        this.map = map;
    }
}
