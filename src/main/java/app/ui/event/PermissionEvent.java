/*
 * A single-constant enum, and BiFunctionAdapter case 9 casts its label to it.
 */
package app.ui.event;

public enum PermissionEvent {
    REQUEST_PERMISSIONS
}
