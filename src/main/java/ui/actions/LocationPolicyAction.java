/*
 * Location policy constants: exit, a primary action, or confirm the policy.
 */
package ui.actions;

public enum LocationPolicyAction {
    EXIT,
    PRIMARY_ACTION,
    CONFIRM_LOCATION_POLICY
}
