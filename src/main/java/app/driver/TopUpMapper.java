package app.driver;

import android.util.Pair;
import app.topup.TopUpArgs;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the balance screen's payment items into its top-up request, by kind: 0 gives the args (with
 * the account and amount already set) together with the ways of paying they may use, as a Pair for
 * the flow's steps. Any other kind throws.
 */
public final class TopUpMapper implements Function<Object, Object> {
    public final TopUpArgs args;
    public final int kind;

    public TopUpMapper(TopUpArgs args, int kind) {
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object apply(Object items) {
        if (kind != 0) {
            throw new IllegalStateException("No top-up mapper of kind " + kind);
        }
        return Pair.create(args, items);
    }
}
