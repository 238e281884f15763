/*
 * Names a LayoutSpec subtype that declares no members of its own.
 */
package app.form.field;

import app.model2.LayoutSpec;

public interface EditorScreen extends LayoutSpec {
}
