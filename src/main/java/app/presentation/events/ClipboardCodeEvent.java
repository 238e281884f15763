/*
 * Two constants, copy and regenerate; the trailing comma is legal Java.
 */
package app.presentation.events;

public enum ClipboardCodeEvent {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE,
}
