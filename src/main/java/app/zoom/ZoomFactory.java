package app.zoom;

import java.util.function.Function;

/**
 * Picks the view a presenter binds from what its parent gets, by kind: 26 is a map layer's camera
 * presenter, whose view is the map screen itself. Other kinds also pass the object on unchanged.
 */
public final class ZoomFactory implements Function<Object, Object> {
    public final int kind;

    public ZoomFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object target) {
        // Kind 26 hands the map screen on as it is; so do the others.
        return target;
    }
}
