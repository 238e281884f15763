/*
 * Lets through only samples that are not yet handled and whose timestamp is at or after the bound
 * given at construction: for example, bound 100 keeps 100 and drops 99.
 */
package app.plugins;

import io.reactivex.rxjava3.functions.Predicate;
import app.samples.Sample;

public final class MinTimestampFilter implements Predicate {

    public final long injectInterfaces;

    public MinTimestampFilter(long minTimestamp) {
        this.injectInterfaces = minTimestamp;
    }

    @Override
    public final boolean test(Object value) {
        Sample sample = (Sample) value;
        return !sample.handled && sample.timestamp >= this.injectInterfaces;
    }
}
