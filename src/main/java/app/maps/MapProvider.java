package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;

/**
 * Hands out the app's map once it is ready: getMap calls back at once when the map is there,
 * otherwise when it becomes ready (setMap).
 */
public final class MapProvider {
    private GoogleMap map;
    private final ArrayList<OnMapReadyCallback> waiting = new ArrayList<>();

    public void setMap(GoogleMap map) {
        this.map = map;
        if (map != null) {
            ArrayList<OnMapReadyCallback> ready = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : ready) {
                callback.onMapReady(map);
            }
        }
    }

    public void getMap(OnMapReadyCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            waiting.add(callback);
        }
    }

    public GoogleMap current() {
        return map;
    }
}
