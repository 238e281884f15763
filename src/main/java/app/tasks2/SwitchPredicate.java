package app.tasks2;

import java.util.function.Predicate;

import app.request.loader.RequestQueue;

/** A test on a url record, by kind: 7 passes a record the registry does not hold yet. */
public final class SwitchPredicate implements Predicate<Object> {
    public final Object target;
    public final int kind;

    public SwitchPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object record) {
        return !((RequestQueue) target).records.contains(record);
    }
}
