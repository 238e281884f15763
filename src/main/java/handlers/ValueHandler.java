package handlers;

import app.flow.ScreenBinding;
import contact.ContactFormState;

/**
 * Clears a field's error on the email and phone form before its typed text is sent, by kind:
 * 0 the email, 1 the phone number. The form is read when run.
 */
public final class ValueHandler implements Runnable {
    public final ScreenBinding owner;
    public final int kind;

    public ValueHandler(ScreenBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContactFormState form = (ContactFormState) owner.delegate;
        if (kind == 0) {
            form.email.dispatch(null);
        } else {
            form.phoneNumber.dispatch(null);
        }
    }
}
