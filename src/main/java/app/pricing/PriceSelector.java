package app.pricing;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

/**
 * An offer's price inputs: stream emits lists of candidate estimates, selector picks one estimate
 * from a non-empty list, related streams the related offers. Also known as OfferBundle and
 * StreamHolder.
 */
public final class PriceSelector {
    public final Function selector;
    public final Observable stream;
    public final Observable related;

    public PriceSelector(Function selector, Observable stream, Observable related) {
        this.selector = selector;
        this.stream = stream;
        this.related = related;
    }
}
