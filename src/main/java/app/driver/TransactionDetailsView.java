package app.driver;

import app.model.LabeledValue;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;

/** The view presenter of the transaction details screen: back, amount, balance, description, time. */
public final class TransactionDetailsView extends DriverScreenView {
    public TransactionDetailsView(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new Binding(this);
    }

    /** The details views; back sends the screen's only action. */
    public static final class Binding extends DriverBinding {
        public final SlotPresenter backButton;
        public final SlotPresenter amount;
        public final SlotPresenter balance;
        public final SlotPresenter description;
        public final SlotPresenter time;

        public Binding(PresenterContext context) {
            super(context);
            backButton = slot("back_button");
            backButton.onTap(() -> new Back());
            amount = slot("amount");
            balance = slot("balance");
            description = slot("description");
            time = slot("time");
        }
    }

    /** The back action of the details screen. */
    public static final class Back extends LabeledValue {
        public enum Action { EXIT }

        public Back() {
            super(Action.EXIT, null);
        }
    }
}
