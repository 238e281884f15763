package app.ui.action;

import app.phone.PhoneResult;

/** SET_MESSAGE: delivery type, code length, the message model and an extra value no caller sets yet (null). */
public final class MessageArgs {
    public final int deliveryType;
    public final int codeLength;
    public final PhoneResult model;
    public final Object extra;

    public MessageArgs(int deliveryType, int codeLength, PhoneResult model, Object extra) {
        this.deliveryType = deliveryType;
        this.codeLength = codeLength;
        this.model = model;
        this.extra = extra;
    }
}
