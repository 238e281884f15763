package payment.mobile;

import payment.options.PaymentOption;

/** A mobile money account to pay with (M-Pesa, MTN and the like); its holder is the account's state. */
public final class MobileMethod extends PaymentOption {
    public final String phone;

    public MobileMethod(Object holder, String phone) {
        super(holder, 4);
        this.phone = phone;
    }
}
