/*
 * A Throwable that carries the payment errors behind a failed top-up; WalletStepDispatcher reads
 * them to choose the error shown.
 */
package app.support;

import app.messages.PaymentError;
import java.util.ArrayList;
import java.util.List;

public final class TopUpException extends Throwable {
    public final List<PaymentError> errors;

    public TopUpException(String message, ArrayList<PaymentError> errors) {
        super(message);
        this.errors = errors;
    }
}
