package app.payment3;

import app.notificationui.NotificationListBinding;
import app.controller.ExtendedController;

import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StatePresenter;

/**
 * Holds the payment screen's header, footer, content and error state presenters; they are assigned
 * after construction.
 */
public final class PaymentPresenter extends NotificationListBinding {
    public SimplePresenter headerState;
    public StatePresenter footerState;
    public FooterListPresenter contentState;
    public SimplePresenter errorState;
    /**
     * The notifications page's presenters as app.flow.ScreenBinding (case 6) sets them: title, the
     * list, the empty state's image and text; content is the controller's content view (its loading).
     */
    public SimplePresenter title;
    public screens.SwitchPresenter notifications;
    public FooterListPresenter emptyImage;
    public SimplePresenter emptyText;
    public final SimplePresenter content = this.dialogs;

    public PaymentPresenter(PresenterContext presenterContext) {
        super(presenterContext);
    }

    @Override
    public app.screens.BasePresenter pagePresenter(int kind) {
        return kind == 0 ? title : emptyText;
    }
}
