package app.notificationui;

import android.app.Activity;
import app.controller.ExtendedController;
import app.map.view.BackgroundRow;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.view.ToolbarView;
import com.lanviren.taxi.driver.R;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The views of the notification centre: toolbar (back icon and title), the screen title, the
 * action button, and the empty state's icon and message. Each is found by id in the hosting
 * activity when the screen binds to it. Trap: the host's layout must hold these ids.
 */
public abstract class NotificationListBinding extends ExtendedController {
    public final ToolbarView toolbar;
    public final SimplePresenter titleView;
    public final StepFlow actionButton;
    public final SimplePresenter iconView;
    public final SimplePresenter messageView;
    /** The actions the screen's own listeners send (the action button asks to load again). */
    public final PublishSubject<Object> actions = PublishSubject.create();

    public NotificationListBinding(PresenterContext context) {
        super(context);
        toolbar = new ToolbarView(this, host -> new BackgroundRow((Activity) host, R.id.notification_list_toolbar));
        titleView = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.notification_list_title));
        actionButton = new StepFlow(this, host -> new BackgroundRow((Activity) host, R.id.notification_list_action));
        iconView = new SimplePresenter(this, host -> new BoundTextView((Activity) host, R.id.notification_list_icon));
        messageView = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.notification_list_message));
    }
}
