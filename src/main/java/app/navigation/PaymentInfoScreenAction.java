package app.navigation;

import app.api.Money;
import app.messages.PaymentMethodType;
import app.messaging2.ScreenPresenter;
import app.signin.MessageFormatter;
import app.support.InfoScreen;
import app.ui.contract.ScreenTransition;
import java.util.function.Supplier;

/**
 * Makes the screen that tells about a payment, by kind: 1 the top-up paid from the wallet, an info
 * screen whose title is the total (with its currency) and whose text names the card (or the payment
 * method when no card is given). Any other kind throws.
 */
public final class PaymentInfoScreenAction implements Supplier<Object> {
    public final int kind;
    public final Money total;
    public final ScreenPresenter presenter;
    public final PaymentMethodType method;
    public final String cardLabel;

    public PaymentInfoScreenAction(int kind, Money total, ScreenPresenter presenter, PaymentMethodType method, String cardLabel) {
        this.kind = kind;
        this.total = total;
        this.presenter = presenter;
        this.method = method;
        this.cardLabel = cardLabel;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            throw new IllegalStateException("No payment info screen of kind " + kind);
        }
        String amount = total == null ? null : total.formattedName != null ? total.formattedName : new app.money.MoneyFormatter().format(total);
        String paidWith = cardLabel != null ? cardLabel : app.errors.ErrorReporter.describe(method);
        MessageFormatter screen = new InfoScreen(presenter.handler, amount, paidWith);
        screen.transition = ScreenTransition.TO_BOTTOM;
        return screen;
    }
}
