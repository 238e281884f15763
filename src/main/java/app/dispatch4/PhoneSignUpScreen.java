package app.dispatch4;

import android.widget.TextView;
import app.api.ContactChannel;
import app.connection.PushFallbackHandler;
import app.data.PhoneInput;
import app.init.PhoneCode;
import app.map.view.BooleanField;
import app.map.view.TextFieldInput;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.phone.PhoneNumberProvider;
import app.signin.VerificationFlowCallback;
import app.signup.ContactAttempt;
import app.ui.action.SignUpAction;
import app.ui.command.ScreenMessage;
import app.ui.presenter.ViewModelSelector;
import app.view.ScreenView;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.design.customviews.TextField;

/**
 * The phone sign-up screen, shown in AuthActivity: the driver types the national number (after the
 * default country's calling code, shown in the prefix) and taps the phone button; the code is then
 * requested by SMS through codeSender, and the code page and the sign-in follow as SignUpController
 * says. Its widgets are taken when its activity is shown; it has no view presenter of its own: while
 * the page is shown, what the screen sends it shows there itself (the progress keeps the phone button
 * disabled, a verification error shows on the phone field as an invalid number, a new request clears it).
 */
public final class PhoneSignUpScreen extends SignUpController {
    public final VerificationFlowCallback codeSender;
    public TextFieldInput phoneField;

    public PhoneSignUpScreen(PushFallbackHandler handler, Authenticator authenticator) {
        super(handler, "phone", new PhoneInput(null, null, null), authenticator);
        this.eventFactory = (action, value) -> new ScreenMessage((Enum) action, value);
        PhoneNumberProvider provider = host.phoneNumberProvider;
        phoneInput.provider = provider;
        phoneInput.phoneCode = provider.getDefaultCountryCode();
        this.codeSender = new VerificationFlowCallback(this, host.captchaManager);
    }

    /** No view presenter: the page's widgets are taken in onViewAttached. */
    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        return null;
    }

    /** The page sends no events: its button is bound in onViewAttached. */
    @Override
    public void handleEvent(LabeledValue event) {
    }

    @Override
    public void onViewAttached(screen.ScreenView view) {
        super.onViewAttached(view);
        AuthActivity page = (AuthActivity) view;
        phoneField = (TextFieldInput) new ViewModelSelector(4).apply(page);
        ((TextView) ((app.recaptcha.Picker) new ViewModelSelector(1).apply(page)).view).setText(((PhoneCode) phoneInput.phoneCode).getCallingCodeText());
        BooleanField phoneButton = (BooleanField) new ViewModelSelector(8).apply(page);
        phoneButton.setOnClick(() -> {
            CharSequence typed = ((TextField) phoneField.view).getText();
            requestCode(typed == null ? "" : typed.toString());
        });
        TextFieldInput field = phoneField;
        disposables.add(viewUpdates().subscribe(event -> {
            Object type = ((LabeledValue) event).type, value = ((LabeledValue) event).value;
            if (type == SignUpAction.SHOW_PROGRESS) {
                phoneButton.setEnabled(!Boolean.TRUE.equals(value));
                if (Boolean.TRUE.equals(value)) {
                    field.showError(null);
                }
            } else if (type == SignUpAction.SHOW_VERIFICATION_ERROR) {
                field.showError(localization.texts.invalidPhoneNumber());
            }
        }));
    }

    /** Asks for a code by SMS to the number typed (with the shown calling code). */
    public void requestCode(String number) {
        phoneInput.number = number;
        attempt = new ContactAttempt(ContactChannel.SERVER_SMS, new AuthResultHandler(this, 5), phoneInput, null);
        codeSender.sendCode(number);
    }
}
