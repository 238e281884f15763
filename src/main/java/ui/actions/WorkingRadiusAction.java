/*
 * Start and stop pairs for increasing or decreasing the working radius, plus exit and save.
 */
package ui.actions;

public enum WorkingRadiusAction {
    EXIT,
    START_INCREASING_WORKING_RADIUS,
    STOP_INCREASING_WORKING_RADIUS,
    START_DECREASING_WORKING_RADIUS,
    STOP_DECREASING_WORKING_RADIUS,
    SAVE_WORKING_RADIUS
}
