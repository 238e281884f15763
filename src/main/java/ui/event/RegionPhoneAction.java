/*
 * Lists the region phone form event kinds: region, number edits and focus, continue.
 */
package ui.event;

public enum RegionPhoneAction {
    EXIT,

    // Region
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,

    //Action
    CONTINUE,
}
