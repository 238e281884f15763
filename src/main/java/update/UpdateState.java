package update;

/**
 * Where an in-app update of the app stands, in the order the update analytics read the ordinals: an
 * immediate update started or resumed (logged as a start with the flag on), cancelled, or a flexible
 * update started (a start with the flag off).
 */
public enum UpdateState {
    IMMEDIATE_STARTED,
    IMMEDIATE_RESUMED,
    CANCELLED,
    FLEXIBLE_STARTED
}
