/*
 * Lists the payment account event kinds: exit, change account or value, continue, set CVV.
 */
package ui.event;

public enum PaymentAccountAction {
    EXIT,

    //Action
    CHANGE_PAYMENT_ACCOUNT,
    CHANGE_VALUE,
    CONTINUE,
    SET_CVV,
}
