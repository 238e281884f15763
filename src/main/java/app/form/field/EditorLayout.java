package app.form.field;

/** An editor row that shows a document image (a widget.ValueContainer). */
public interface EditorLayout extends EditorScreen {
}
