package app.mapview;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The working radius map layer's work: subscription is the running radius update, subscriptions the
 * rest; stopped is set when the screen leaves so late results are dropped.
 */
public class MapLayerController {
    public boolean stopped;
    public Disposable subscription;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
}
