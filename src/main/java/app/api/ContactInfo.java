package app.api;

/**
 * Contact details the get-in-touch screen is opened with (the session's location settings or the
 * view model's map settings). No code reads its members yet, so it carries none.
 */
public class ContactInfo {
}
