package factory;

import app.driver.DriverBinding;
import app.factory.ComponentFactory;
import app.localization.LocalizedText;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

import io.reactivex.rxjava3.core.Observable;

import layouts.SuccessBinding;

/**
 * The view presenter of a registration page, by kind: 15 the registration success page
 * (SuccessBinding). Its events are the taps on the page's buttons and what the screen sends.
 * The binding is made in the base constructor, before this class's fields are set.
 */
public final class ViewFactory extends ComponentFactory {
    public ViewFactory(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        if (kind != 15) {
            throw new IllegalArgumentException("ViewFactory kind " + kind);
        }
        return new SuccessBinding(this);
    }

    @Override
    public Observable createEvents() {
        return Observable.merge(super.createEvents(), ((DriverBinding) binding).events());
    }

    /**
     * Kind 15 shows what the success screen tells it (SuccessState): the go-on button only for an account that
     * is active (a driver not activated yet stays on the page), the contact button when the screen offers it,
     * the buttons held while the log-out runs.
     */
    @Override
    public void handleEvent(app.model.TaggedValue value) {
        SuccessBinding page = (SuccessBinding) binding;
        if (value.type == app.events.ContactEvent.SET_ACTIVE) {
            page.primaryButton.setVisible(Boolean.TRUE.equals(value.value));
        } else if (value.type == app.events.ContactEvent.SHOW_CONTACT_BUTTON) {
            page.contactButton.setVisible(Boolean.TRUE.equals(value.value));
        } else if (value.type == app.events.ContactEvent.SHOW_PROGRESS) {
            page.primaryButton.setEnabled(!Boolean.TRUE.equals(value.value));
            page.secondaryButton.setEnabled(!Boolean.TRUE.equals(value.value));
        } else {
            super.handleEvent(value);
        }
    }

    /** The app's texts shared by the pages (the driver's language). */
    public LocalizedText commonStrings() {
        return strings();
    }
}
