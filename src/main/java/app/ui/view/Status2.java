/*
 * The three statuses StatusView shows: NORMAL, SUCCESS and ERROR.
 */
package app.ui.view;

public enum Status2 {
    NORMAL,
    SUCCESS,
    ERROR
}
