package dialogs;

import screens.OrderSession;

/** A dialog about one order; its session holds the order now. */
public interface OrderDialog {
    OrderSession getSession();
}
