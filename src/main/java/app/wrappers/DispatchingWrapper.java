package app.wrappers;

import app.driver.MarkersScreen;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stream callbacks of the route screens, by kind: 20 shows each changed marker of the markers
 * screen's cache (its primary and secondary updates) on the screen's map. Other kinds throw.
 */
public final class DispatchingWrapper implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public DispatchingWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 20) {
            throw new IllegalStateException("DispatchingWrapper kind " + kind);
        }
        ((MarkersScreen) target).showMarker(value);
    }
}
