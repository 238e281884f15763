/*
 * Two constants, POST_URL and OPEN_URL_EXTERNAL, with a trailing comma.
 */
package app.presentation.events;

public enum UrlEvent {
    POST_URL,
    OPEN_URL_EXTERNAL,
}
