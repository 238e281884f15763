package app.signin;

import app.driver.DriverBinding;
import app.factory.ComponentFactory;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.prompt.SessionAction;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import app.ui.command.StatusCommand;
import app.ui.command.TextPair;
import app.ui.event.StatusEvent;
import app.ui.event.StatusEventData;

import binding.ObservableField;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

/**
 * The view of the sign-in status page (SignInStatusActivity) as the status screen (SignInStatusController) drives
 * it: its title and text (SET_TEXTS), and the sign-in actions it offers (SHOW_OPERATIONS, two at most) on the
 * primary and the secondary button, each with a word that says what it does; a tap sends the button's action
 * (BUTTON_CLICKED). The page has no view for the progress, the update switch or the image, so those show nothing.
 */
public final class StatusPageView extends ComponentFactory {
    /** The actions the buttons offer, in the order the screen gave them. */
    public List operations = Collections.emptyList();

    public StatusPageView(OrderInfo info) {
        super(info, 24);
    }

    @Override
    public BaseDelegate createView() {
        return new Views(this);
    }

    @Override
    public Observable createEvents() {
        return Observable.merge(super.createEvents(), ((DriverBinding) binding).events());
    }

    @Override
    public void handleEvent(TaggedValue value) {
        Views page = (Views) binding;
        if (value.type == StatusCommand.SET_TEXTS) {
            TextPair texts = (TextPair) value.value;
            page.title.setValue(texts.title);
            page.message.setValue(texts.text);
        } else if (value.type == StatusCommand.SHOW_OPERATIONS) {
            operations = value.value == null ? Collections.emptyList() : (List) value.value;
            show(page.primary, 0);
            show(page.secondary, 1);
        } else {
            super.handleEvent(value);
        }
    }

    /** Shows the action at index on button (its word), or hides the button when there is none. */
    private void show(ObservableField button, int index) {
        button.setVisible(index < operations.size());
        if (index < operations.size()) {
            button.setValue(word((SessionAction) operations.get(index)));
        }
    }

    /** The tap on the button that shows the action at index: the action, while it is offered. */
    private Object tap(int index) {
        return index < operations.size() ? new StatusEventData(StatusEvent.BUTTON_CLICKED, operations.get(index)) : null;
    }

    /** The word of an action's button. */
    static String word(SessionAction action) {
        switch (action) {
            case LOGOUT_ACCOUNT_OR_SWITCH_PROFILE:
                return "Log out";
            case LOGIN:
                return "Sign in";
            case RELOGIN:
                return "Sign in again";
            case TRY_AGAIN:
                return "Try again";
            case APP_UPDATE:
                return "Update";
            case REGISTER:
                return "Register";
            case RECONNECT_NOW:
                return "Reconnect now";
            case SKIP:
                return "Skip";
            case DOWNLOAD:
                return "Download";
            default:
                return "OK";
        }
    }

    /** The page's views that the screen drives. */
    public static final class Views extends DriverBinding {
        public final ObservableField title;
        public final ObservableField message;
        public final ObservableField primary;
        public final ObservableField secondary;

        Views(StatusPageView view) {
            super((PresenterContext) view);
            title = slot(new ObservableField(this, "sign_in_status_title"));
            message = slot(new ObservableField(this, "sign_in_status_message"));
            primary = slot(new ObservableField(this, "sign_in_status_primary"));
            primary.onTap(() -> view.tap(0));
            secondary = slot(new ObservableField(this, "sign_in_status_secondary"));
            secondary.onTap(() -> view.tap(1));
        }
    }
}
