/*
 * Seven plain enum constants with no fields, constructors or methods.
 */
package app.events;

public enum LicenseEvent {
    ALLOW_LICENSE_EDIT,
    ENABLE_EDIT,
    SET_LICENSE,
    REQUEST_LICENSE,
    SHOW_PHOTO_INSTRUCTIONS,
    REQUEST_PHOTO,
    SHOW_HELP
}
