package app.support;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Tests a dialog's result, by kind: 29 lets through a confirmation (any result but a refusal, a
 * FALSE): the payment screen's issue report dialog (app.presenter.PaymentDialogs, opened over the
 * activity, not through the router) answers TRUE or FALSE itself. Any other kind throws.
 */
public final class ResultPredicate implements Predicate<Object> {
    public final int kind;

    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        if (kind != 29) {
            throw new IllegalStateException("No result test of kind " + kind);
        }
        return result != null && !Boolean.FALSE.equals(result);
    }
}
