/*
 * Six profile sections, from user and vehicle info to logout and account deletion.
 */
package profile;

public enum ProfileSection {
    USER_INFO,
    VEHICLE_INFO,
    DOCUMENTS,
    WORK_PROFILE,
    LOGOUT,
    DELETE_ACCOUNT
}
