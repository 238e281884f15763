package app.costview;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.AmountConfirmAction;
import ui.actions.CostActionEvent;

/**
 * The trip cost screen's views: back (EXIT), the title, the balance, the amount input (each text
 * typed is a CHANGE_AMOUNT with the amount in minor units, 0 when it is not a number), its hint,
 * the error line and the confirm button (CONFIRM).
 */
public final class CostView extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter titleLabel;
    public final SlotPresenter balanceLabel;
    public final SlotPresenter amountInput;
    public final SlotPresenter hintLabel;
    public final SlotPresenter errorLabel;
    public final SlotPresenter confirmButton;

    public CostView(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new CostActionEvent(AmountConfirmAction.EXIT, null));
        titleLabel = slot("title");
        balanceLabel = slot("balance");
        amountInput = slot("amount_input");
        amountInput.onText(text -> new CostActionEvent(AmountConfirmAction.CHANGE_AMOUNT, minorUnits(String.valueOf(text))));
        hintLabel = slot("hint");
        errorLabel = slot("error");
        errorLabel.setVisible(false);
        confirmButton = slot("confirm_button");
        confirmButton.onTap(() -> new CostActionEvent(AmountConfirmAction.CONFIRM, null));
    }

    private static Long minorUnits(String text) {
        try {
            return Math.round(Double.parseDouble(text.trim().replace(',', '.')) * 100);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
