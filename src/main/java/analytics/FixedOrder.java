package analytics;

import ordering.UrlOrder;

import java.util.List;

/** Kind 16: the url order used when shuffle_urls is off; candidates keep the order they came in. */
public final class FixedOrder implements UrlOrder {
    public final int kind;

    public FixedOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public void reorder(List candidates) {
    }
}
