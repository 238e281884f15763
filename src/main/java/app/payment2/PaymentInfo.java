package app.payment2;

import app.messages.DeleteProfileReason;

/** What an added card's payment details say: status is whether it is accepted (or still pending). */
public final class PaymentInfo {
    public DeleteProfileReason status;
}
