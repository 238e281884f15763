package app.bubble;

import app.logging.SystemChangeEvent;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

/**
 * Stream step picked by kind. Kind 12 (InternetConnectionPlugin) keeps only network connection
 * changes of the plugin host's system events, which reset the internet ping. Kind 13
 * (ServiceSubscriptionPlugin's sample mapper, as a Function) turns a sample still pending from
 * before into a one-item stream, so it reaches the plugin's update consumer. Other kinds throw.
 */
public final class KeyMapper implements Predicate, Function {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        if (kind != 12) throw new IllegalStateException("KeyMapper kind " + kind);
        return event == SystemChangeEvent.NETWORK_CONNECTION_CHANGED;
    }

    @Override
    public Object apply(Object sample) {
        if (kind != 13) throw new IllegalStateException("KeyMapper kind " + kind);
        return Observable.just(sample);
    }
}
