package app.notificationui;

import app.controller.ExtendedController;
import app.driver.ViewSlot;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.view.ToolbarView;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The views of the notification centre: toolbar (back icon and title), the screen title, the
 * action button, and the empty state's icon and message. Each is found by id name in the hosting
 * activity when the screen binds to it; a name the host's layout lacks drives nothing (ViewSlot).
 * The title and the empty state's message are the notifications page's own presenters (title and
 * emptyText, which app.flow.ScreenBinding case 6 sets on PaymentPresenter after construction) under
 * the names the notification centre sets them by: one set over the inbox's widgets. The icon
 * (iconView) shows in the same widget as the page's emptyImage (the activity's titleView), which
 * shows and hides it with the empty state.
 */
public abstract class NotificationListBinding extends ExtendedController {
    public final ToolbarView toolbar;
    public final overlay.ValuePresenter titleView = new PagePresenter(0);
    public final StepFlow actionButton;
    public final SimplePresenter iconView;
    public final overlay.ValuePresenter messageView = new PagePresenter(1);
    /** The actions the screen's own listeners send (the action button asks to load again). */
    public final PublishSubject<Object> actions = PublishSubject.create();

    public NotificationListBinding(PresenterContext context) {
        super(context);
        toolbar = new ToolbarView(this, new ViewSlot("notification_list_toolbar"));
        actionButton = new StepFlow(this, new ViewSlot("notification_list_action"));
        iconView = new SimplePresenter(this, new ViewSlot("notification_list_icon"));
    }

    /** The page's presenter of kind: 0 its title, 1 the empty state's text. */
    public abstract app.screens.BasePresenter pagePresenter(int kind);

    /** One of the page's presenters (pagePresenter(kind)), looked up when it is set. */
    public final class PagePresenter implements overlay.ValuePresenter {
        public final int kind;

        public PagePresenter(int kind) {
            this.kind = kind;
        }

        /** The text shows as the page presenter's text (textState, which its bind pushes last). */
        @Override
        public void setValue(Object value) {
            pagePresenter(kind).setText((String) value);
        }

        @Override
        public void setVisible(boolean visible) {
            pagePresenter(kind).setVisible(visible);
        }
    }
}
