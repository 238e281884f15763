package app.core.util;

/**
 * The caller's side of a payment step flow: PaymentState.handleStep reports each step message to
 * it. Also known as StepCallback.
 */
public interface PaymentContext {
}
