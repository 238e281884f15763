/*
 * Three actions, and BiFunctionAdapter case 11 casts its label to this enum.
 */
package app.ui.event;

public enum OperationEvent {
    EXIT,
    PROCESS_CHOSEN_OPERATION,
    AVAILABLE_SHOW_APP_UPDATE
}
