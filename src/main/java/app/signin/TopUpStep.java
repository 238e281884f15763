package app.signin;

import app.support.WalletTopUpPresenter;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of a top-up's chain, by kind, run once the step before it gave its value. Kind 12: the
 * card payment of the top-up screen (owner) for its amount with the picked card; cvv is the card's
 * security code when the card needs one (null otherwise). The payment's result goes to the screen's
 * processResult, which decides what comes next.
 */
public final class TopUpStep implements Function<Object, MaybeSource<Object>> {
    public final int kind;
    public final WalletTopUpPresenter owner;
    public final String cvv;

    public TopUpStep(int kind, WalletTopUpPresenter owner, String cvv) {
        this.kind = kind;
        this.owner = owner;
        this.cvv = cvv;
    }

    @Override
    public MaybeSource<Object> apply(Object prepared) {
        switch (kind) {
            case 12:
                return owner.paymentOrchestrator
                        .process(owner.topUpArgs.identifier, owner.selectedCard, owner.topUpAmount, cvv)
                        .flatMapMaybe(result -> owner.processResult((app.payment2.CardFormState) result, owner.paymentMethod.type));
            default:
                throw new IllegalStateException("TopUpStep kind " + kind);
        }
    }
}
