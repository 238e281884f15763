package payform;

import app.driver.ViewSlot;
import java.util.function.Function;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;

/**
 * The payment details page, picked by kind: 24 to 27 its views (title, total, the detail rows,
 * the pay button), found by id name in the hosting activity; 28 the CVV dialog's answer: the typed
 * CVV as the page's SET_CVV event.
 */
public final class TitleFormatter implements Function<Object, Object> {
    public final int kind;

    public TitleFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 24:
                return new ViewSlot("payment_details_title").apply(input);
            case 25:
                return new ViewSlot("payment_details_total").apply(input);
            case 26:
                return new ViewSlot("payment_details_rows").apply(input);
            case 27:
                return new ViewSlot("payment_details_pay").apply(input);
            case 28:
                return new CvvDialogEvent(CvvDialogAction.SET_CVV, input);
            default:
                throw new IllegalArgumentException("TitleFormatter kind " + kind);
        }
    }
}
