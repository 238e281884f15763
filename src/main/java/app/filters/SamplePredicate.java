package app.filters;

import app.samples.Sample;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Which samples a stream keeps, by kind. Kind 13 (ServiceSubscriptionPlugin): the samples not yet
 * handled, whatever their time (unlike MinTimestampFilter). Other kinds throw.
 */
public final class SamplePredicate implements Predicate {
    public final int kind;

    public SamplePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 13) throw new IllegalStateException("SamplePredicate kind " + kind);
        return !((Sample) value).handled;
    }
}
