package app.driver;

import app.callbacks.PaymentScreen;
import app.supplier.ViewFactorySupplier;
import app.topup.Args;
import io.reactivex.rxjava3.core.Completable;
import java.util.function.Consumer;

/**
 * What the balance screen does with a pending payment it finds when it opens after a top-up, by kind:
 * 0 submits the payment (args.reference with its details) through the payment screen found
 * (ViewFactorySupplier case 18); the subscription ends with the screen, a failure is logged and the
 * processing dialog goes. A payout event hides the dialog once the payment went through (kind 14 of
 * RideEventHandler). Any other kind throws.
 */
public final class PendingHandler implements Consumer<Object> {
    public final int kind;
    public final PaymentPresenter2 screen;
    public final Args args;

    public PendingHandler(int kind, PaymentPresenter2 screen, Args args) {
        this.kind = kind;
        this.screen = screen;
        this.args = args;
    }

    @Override
    public void accept(Object pending) {
        if (kind != 0) {
            throw new IllegalStateException("No pending payment handler of kind " + kind);
        }
        Completable submitted = (Completable) new ViewFactorySupplier(18, (PaymentScreen) pending, args).get();
        screen.disposables.add(submitted.subscribe(() -> { }, error -> {
            screen.logger.error("Pending payment failed", error);
            screen.dispatchEvent(app.events.BalanceAction.HIDE_PAYMENT_PROCESSING_DIALOG);
        }));
    }
}
