/*
 * Seventeen map-screen constants, from exit and update requests to status, wallet, scheduling and
 * permission actions; ordinal() follows declaration order, so reordering them changes it.
 */
package ui.actions;

public enum DriverMapAction {
    EXIT,
    SHOW_MESSAGE_DETAILS,
    REQUEST_HEATMAP_UPDATES,
    REQUEST_DRIVERS_UPDATES,
    SWITCH_DRIVER_STATUS,
    BACK_TO_TRIP,
    SWITCH_TRAFFIC_STATE,
    SOS_REQUESTED,
    SHOW_SCHEDULED_JOBS,
    SHOW_WALLET,
    SHOW_WORKING_RADIUS,
    ADD_CREDIT,
    CANCEL_RUNNING_ORDER,
    ADD_ORDER_TO_CALENDAR,
    BACKGROUND_RESTRICTIONS_RESOLVE_AGREED,
    ENABLE_PUSH_NOTIFICATIONS,
    LOCATION_POLICY_ACCEPTED
}
