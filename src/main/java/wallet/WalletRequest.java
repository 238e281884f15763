package wallet;

import app.messages.PaymentMethodType;

/**
 * A request to open the wallet, as a navigation link gives it: the wallet, how to pay, the amount
 * (as text), the payment order's key and the screen's source (null when none).
 */
public final class WalletRequest {
    public final String walletId;
    public final PaymentMethodType paymentType;
    public final String moneyAmount;
    public final String paymentOrderKey;
    public final Object source;

    public WalletRequest(String walletId, PaymentMethodType paymentType, String moneyAmount, String paymentOrderKey, Object source) {
        this.walletId = walletId;
        this.paymentType = paymentType;
        this.moneyAmount = moneyAmount;
        this.paymentOrderKey = paymentOrderKey;
        this.source = source;
    }
}
