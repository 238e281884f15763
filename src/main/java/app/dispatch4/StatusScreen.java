package app.dispatch4;

import app.api.CodeResponse;
import app.api.ContactType;
import app.connection.PushFallbackHandler;
import app.messages.IncomingMessage;
import app.messages.VerificationStatus;
import app.phone.PhoneResult;
import app.ui.contract.ScreenTransition;
import com.google.android.gms.common.api.internal.t_2;
import io.reactivex.rxjava3.core.Maybe;
import java.util.ArrayList;

/**
 * The code screen of a contact change (a new phone number or email address, contact): the typed
 * code is checked with the server, and the status that comes back goes to handleStatus (the screen
 * ends once a status was handled as a success); a resend asks for a new code to the contact. A
 * contact-change screen is known to its presenter by getPageId. BaseCodeController's
 * constructor already calls createStep, getType and getDeliveryType, before contact is set, so
 * they must not read it.
 */
public abstract class StatusScreen extends BaseCodeController {
    public final LabeledSettings contact;

    public StatusScreen(PushFallbackHandler handler, LabeledSettings contact, CodeResponse response,
                        ScreenTransition direction, String flowName) {
        super(handler, response, direction, flowName);
        this.contact = contact;
    }

    public abstract int getPageId();

    /** What is verified: a phone number unless the screen says otherwise. */
    public ContactType getType() {
        return ContactType.PHONE;
    }

    @Override
    public final ContactType getChannel() {
        return getType();
    }

    /** The step for a code that may be asked for again at expires (the code screen's own rule). */
    public t_2 createCountdown(long expires, ArrayList channels) {
        return super.createStep(expires, channels);
    }

    @Override
    public final t_2 createStep(long timeoutInMillis, ArrayList channels) {
        return createCountdown(timeoutInMillis, channels);
    }

    /** A status of the code check: TRUE once the change is done, FALSE when it failed. */
    public abstract Boolean handleStatus(VerificationStatus status);

    @Override
    public int getDeliveryType() {
        return getType() == ContactType.EMAIL ? 3 : 1;
    }

    @Override
    public PhoneResult getMessageModel() {
        return null;
    }

    @Override
    public void submitCode(String code) {
        String target = contact != null ? contact.label : phoneNumber;
        disposables.add(host.api.checkCode(target, code)
                .doFinally(() -> setLoading(false))
                .subscribe(status -> {
                    if (Boolean.TRUE.equals(handleStatus(status))) {
                        rightToLeft = true;
                        close();
                    }
                }, error -> log.error("Error on checking the code.", error)));
    }

    @Override
    public Boolean isValid(IncomingMessage event) {
        return null;
    }

    @Override
    public Maybe requestCall(String phoneNumber, String publicKey) {
        return host.api.requestCode(contact != null ? contact.label : phoneNumber,
                getType() == ContactType.EMAIL ? app.api.ContactChannel.EMAIL : app.api.ContactChannel.SERVER_SMS, publicKey);
    }
}
