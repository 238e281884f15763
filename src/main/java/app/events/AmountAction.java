/*
 * Three tags for setting an amount's type, currency or value.
 */
package app.events;

public enum AmountAction {
    SET_TYPE,
    SET_CURRENCY,
    SET_AMOUNT
}
