package app.presenter;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * What runs with the driver's answer to a payment screen's dialog (PaymentDialogs.show hands it
 * each answer), picked by kind (1 the payment confirmation, 2 the issue report, 3 the cost input):
 * it logs which of the presenter's dialogs was answered. Any other kind throws.
 */
public final class DialogHandler implements Consumer<Object> {
    static final Logger LOG = Logger.forClass(DialogHandler.class);

    public final Object presenter;
    public final int kind;

    public DialogHandler(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object answer) {
        String dialog;
        switch (kind) {
            case 1:
                dialog = "payment confirmation";
                break;
            case 2:
                dialog = "issue report";
                break;
            case 3:
                dialog = "cost input";
                break;
            default:
                throw new IllegalStateException("DialogHandler kind " + kind);
        }
        LOG.debug("Payment dialog answered: %s", dialog);
    }
}
