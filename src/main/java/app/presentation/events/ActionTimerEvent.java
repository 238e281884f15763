/*
 * Five constants, covering action type, enabling, timer start, code and payment type.
 */
package app.presentation.events;

public enum ActionTimerEvent {
    SET_ACTION_TYPE,
    ENABLE_ACTION,
    START_TIMER,
    SET_CODE,
    SET_API_PAYMENT_TYPE
}
