package app.ui.action;

import app.api.ContactType;

/** NOTIFY_CODE_ALREADY_SENT: the channel and delivery type the code went by, and the phone. */
public final class CodeSentArgs {
    public final ContactType channel;
    public final int deliveryType;
    public final String phone;

    public CodeSentArgs(ContactType channel, int deliveryType, String phone) {
        this.channel = channel;
        this.deliveryType = deliveryType;
        this.phone = phone;
    }
}
