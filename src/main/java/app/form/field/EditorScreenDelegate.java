package app.form.field;

/** The document editor's views in its plain mode: the form's fields only. */
public final class EditorScreenDelegate extends BaseFormField {
    public EditorScreenDelegate(EditorPresenter presenter) {
        super(presenter);
    }
}
