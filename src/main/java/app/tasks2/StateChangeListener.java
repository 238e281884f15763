package app.tasks2;

import app.api.ChargeType;
import app.api.Money;
import app.messages.AuthorizationTransaction;
import money.ChargeRule;
import scheduling.EventQueue;

import java.util.Comparator;
import java.util.function.Predicate;

/**
 * Small stream filters and sort orders, picked by kind: 2 negates the wrapped predicate, 4 keeps
 * charge rules of one type, 8 keeps entries the queue does not hold yet; 6 orders prices cheapest
 * first and 19 orders transactions oldest first (callers reverse it for newest first).
 */
public final class StateChangeListener implements Predicate, Comparator {
    public final Object owner;
    public final int kind;

    public StateChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public StateChangeListener(int kind) {
        this(null, kind);
    }

    /** The driver session's listener that its static hook holds (app.driver3.AppHooks). */
    public StateChangeListener(app.driver3.DriverSessionViewModel session) {
        this(session, -1);
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
                return !((Predicate) owner).test(value);
            case 4:
                return ((ChargeRule) value).type == (ChargeType) owner;
            case 8:
                return !((EventQueue) owner).active.contains(value);
            default:
                throw new IllegalStateException("StateChangeListener kind " + kind);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 6:
                return compareLongs(((Money) a).amount, ((Money) b).amount);
            case 19:
                return compareLongs(((AuthorizationTransaction) a).createdAt, ((AuthorizationTransaction) b).createdAt);
            default:
                throw new IllegalStateException("StateChangeListener kind " + kind);
        }
    }

    /** A missing value sorts before any present one. */
    public static int compareLongs(Long a, Long b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return Long.compare(a, b);
    }
}
