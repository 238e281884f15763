package app.plugins;

import app.samples.Sample;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * ServiceSubscriptionPlugin's sample handler, by kind: 0 a new sample (taken after the plugin was
 * selected), 1 an update or a sample still pending from before. Either marks the sample handled, so
 * the plugin's filters (MinTimestampFilter, SamplePredicate 13) let it through once only.
 * Other kinds throw.
 */
public final class SampleConsumer implements Consumer {
    public final ServiceSubscriptionPlugin owner;
    public final int kind;

    public SampleConsumer(ServiceSubscriptionPlugin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 1:
                if (value instanceof Sample) ((Sample) value).handled = true;
                return;
            default:
                throw new IllegalStateException("SampleConsumer kind " + kind);
        }
    }
}
