package presenter;

import app.model.OrderInfo;
import app.view.ScreenView;

/**
 * The view presenter of a screen that shows nothing of its own (the driver registration screen,
 * whose steps open their pages): it only keeps what it was made for, the screen's order info and
 * its kind.
 */
public final class ScreenPresenter implements ScreenView {
    public final OrderInfo info;
    public final int kind;

    public ScreenPresenter(OrderInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }
}
