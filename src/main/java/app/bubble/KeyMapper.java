package app.bubble;

import app.logging.SystemChangeEvent;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stream step picked by kind. Kind 12 (InternetConnectionPlugin) keeps only network connection
 * changes of the plugin host's system events, which reset the internet ping. Kind 13
 * (ServiceSubscriptionPlugin's sample mapper) is left out: no caller shows what it maps to.
 * Other kinds throw.
 */
public final class KeyMapper implements Predicate {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        if (kind != 12) throw new IllegalStateException("KeyMapper kind " + kind);
        return event == SystemChangeEvent.NETWORK_CONNECTION_CHANGED;
    }
}
