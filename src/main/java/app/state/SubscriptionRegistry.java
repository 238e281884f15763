package app.state;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.HashSet;

/**
 * Live subscriptions of a host: their disposables and the completion subjects they signal. A finished
 * subscription is deleted from disposables, its subject dropped from subjects, and then disposed.
 */
public final class SubscriptionRegistry {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final HashSet subjects = new HashSet();
}
