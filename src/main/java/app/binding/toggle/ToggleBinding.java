package app.binding.toggle;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.ActionEvent26;
import ui.actions.AmountEditAction;

/**
 * The amount edit screen's views: the navigation icon (EXIT), the label, the amount input (each text
 * typed is a CHANGE_AMOUNT with the amount in minor units, or null when it is not a number) and the
 * done button (DONE).
 */
public final class ToggleBinding extends DriverBinding {
    public final SlotPresenter navigationIcon;
    public final SlotPresenter label;
    public final SlotPresenter amountInput;
    public final SlotPresenter doneButton;

    public ToggleBinding(PresenterContext context) {
        super(context);
        navigationIcon = slot("navigation_icon");
        navigationIcon.onTap(() -> new ActionEvent26(AmountEditAction.EXIT, null));
        label = slot("label");
        amountInput = slot("amount_input");
        amountInput.onText(text -> new ActionEvent26(AmountEditAction.CHANGE_AMOUNT, parseAmount(String.valueOf(text))));
        doneButton = slot("done_button");
        doneButton.onTap(() -> new ActionEvent26(AmountEditAction.DONE, null));
    }

    private static Long parseAmount(String text) {
        try {
            return Math.round(Double.parseDouble(text.trim().replace(',', '.')) * 100);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
