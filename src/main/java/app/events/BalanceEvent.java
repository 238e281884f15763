/*
 * Five plain enum constants with no fields, constructors or methods.
 */
package app.events;

public enum BalanceEvent {
    SET_CURRENCY,
    SHOW_BALANCE,
    SHOW_ERROR,
    ENABLE_CONFIRM,
    SHOW_PROGRESS
}
