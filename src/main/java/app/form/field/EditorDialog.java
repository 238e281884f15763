/*
 * Declares no members of its own, so any implementation is simply an EditorScreen.
 */
package app.form.field;

public interface EditorDialog extends EditorScreen {
}
