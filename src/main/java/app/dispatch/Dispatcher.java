package app.dispatch;

/**
 * A callback of the map fragment's setup, by kind. Kind 14 is built while the map's delegates are
 * set and then dropped (MapFragmentBase): it is not registered anywhere, so it does nothing.
 */
public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
