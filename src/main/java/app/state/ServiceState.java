package app.state;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

/** Running subscriptions of a screen, by key; the owner sets the map and disposes and clears them on stop. */
public final class ServiceState {
    public HashMap<Object, Disposable> disposables;
}
