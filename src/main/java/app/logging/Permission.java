/*
 * Permission kinds that PermissionRequester checks and requests by status.
 */
package app.logging;

public enum Permission { GALLERY, CAMERA, LOCATION, CALL_PHONE, APP_TRACKING_TRANSPARENCY, PUSH_NOTIFICATIONS, PHONE_STATE, CALL_LOG }
