package app.messaging2;

import app.logging.Permission;
import io.reactivex.rxjava3.functions.Predicate;

/** Filters of permission results by kind; kind 16 passes the location permission only. */
public final class MessageFactory implements Predicate {
    public final int kind;

    public MessageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object permission) {
        return permission == Permission.LOCATION;
    }
}
