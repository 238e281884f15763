package app.handlers;

import app.maps.layer.MapLayer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs once a permission request of a map layer has an answer: kind 2 applies the mode the layer
 * waited to switch to (setMode checks again whether the mode is now supported).
 */
public final class ResponseHandler implements Consumer {
    public final int mode;
    public final int kind;
    public final MapLayer layer;

    public ResponseHandler(int mode, int kind, MapLayer layer) {
        this.mode = mode;
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public void accept(Object result) {
        layer.setMode(mode);
    }
}
