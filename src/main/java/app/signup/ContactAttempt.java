package app.signup;

import app.api.ContactChannel;
import app.data.PhoneInput;
import app.dispatch4.AuthResultHandler;

/**
 * One way of sending the sign-up code: the channel, the phone it goes to and the handler of its
 * sign-up screen. When the request fails, fallback (if any) takes over the phone input and is
 * tried next.
 */
public final class ContactAttempt {
    public final ContactChannel channel;
    public final AuthResultHandler handler;
    public final ContactAttempt fallback;
    public PhoneInput input;

    public ContactAttempt(ContactChannel channel, AuthResultHandler handler, PhoneInput input, ContactAttempt fallback) {
        this.channel = channel;
        this.handler = handler;
        this.input = input;
        this.fallback = fallback;
    }
}
