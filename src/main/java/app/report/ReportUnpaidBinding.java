package app.report;

import android.view.View;
import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.driver.ViewSlot;
import app.screens.PresenterContext;
import com.lanviren.taxi.design.R;
import ui.actions.AmountNotesAction;
import ui.actions.AmountNotesEvent;

/**
 * The unpaid trip report's views (DriverReportUnpaidActivity): the title, the text, the amount input
 * (the text box of the layout's TextField; each text typed is a CHANGE_AMOUNT with the amount in minor
 * units, or null when it is not a number) and the report button (SEND).
 */
public final class ReportUnpaidBinding extends DriverBinding {
    public final SlotPresenter title;
    public final SlotPresenter text;
    public final SlotPresenter amountInput;
    public final SlotPresenter reportButton;

    public ReportUnpaidBinding(PresenterContext context) {
        super(context);
        title = slot("report_unpaid_title");
        text = slot("report_unpaid_text");
        amountInput = slot(new SlotPresenter(this, owner -> {
            View field = ((ViewSlot.SlotView) new ViewSlot("report_unpaid_input").apply(owner)).view;
            return new ViewSlot.SlotView(field == null ? null : field.findViewById(R.id.textfield_input));
        }));
        amountInput.onText(typed -> new AmountNotesEvent(AmountNotesAction.CHANGE_AMOUNT, parseAmount(String.valueOf(typed))));
        reportButton = slot("report_unpaid_block");
        reportButton.onTap(() -> new AmountNotesEvent(AmountNotesAction.SEND, null));
    }

    static Long parseAmount(String typed) {
        try {
            return Math.round(Double.parseDouble(typed.trim().replace(',', '.')) * 100);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
