package layouts;

import app.driver.DriverBinding;
import app.screens.PresenterContext;

import binding.ObservableField;

import success.SuccessAction;
import success.SuccessActionValue;

/**
 * The views of the registration success screen (DriverRegistrationCompletedActivity): the close
 * button, the title and text, the primary button (go on), the secondary button (log out) and the
 * contact button; taps send the SuccessAction of the button.
 */
public final class SuccessBinding extends DriverBinding {
    public final ObservableField closeButton;
    public final ObservableField titleView;
    public final ObservableField subtitleView;
    public final ObservableField primaryButton;
    public final ObservableField secondaryButton;
    public final ObservableField contactButton;

    public SuccessBinding(PresenterContext context) {
        super(context);
        closeButton = slot(new ObservableField(this, "close_button"));
        closeButton.onTap(() -> new SuccessActionValue(SuccessAction.CLOSE, null));
        titleView = slot(new ObservableField(this, "registration_title"));
        subtitleView = slot(new ObservableField(this, "registration_text"));
        primaryButton = slot(new ObservableField(this, "primary_button"));
        primaryButton.onTap(() -> new SuccessActionValue(SuccessAction.PRIMARY, null));
        secondaryButton = slot(new ObservableField(this, "secondary_button"));
        secondaryButton.onTap(() -> new SuccessActionValue(SuccessAction.LOGOUT, null));
        contactButton = slot(new ObservableField(this, "contact_button"));
        contactButton.onTap(() -> new SuccessActionValue(SuccessAction.CONTACT, null));
    }
}
