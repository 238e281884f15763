package app.maps.layer;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A map layer's handler of its camera presenter's streams, by kind: 0 the my-location button
 * (from free mode 1 to following mode 2, otherwise fit again), 1 trip progress, 2 airport config
 * and 4 tile layer events (the layer refreshes), 3 follow options invalidated (fit with the
 * circles' full extent).
 */
public final class DriverSession implements Consumer<Object> {
    public final MapLayer layer;
    public final int kind;

    public DriverSession(MapLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                if (layer.mode == 1) {
                    layer.setMode(2);
                } else {
                    layer.resume();
                }
                break;
            case 3:
                layer.fitBounds(true, false);
                break;
            default:
                layer.onRefresh();
                break;
        }
    }
}
