/*
 * Three Stripe setup constants: exit, go to Stripe, or confirm one already exists.
 */
package ui.actions;

public enum StripeSetupAction {
    EXIT,
    GO_TO_STRIPE,
    CONFIRM_ALREADY_HAVE
}
