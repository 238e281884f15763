/*
 * Two row layouts for ListItem. Its two-argument constructor picks SINGLE_LINE.
 */
package app.ride;

public enum LineLayout {
    SINGLE_LINE, MULTI_LINE
}
