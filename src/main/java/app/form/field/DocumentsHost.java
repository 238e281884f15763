package app.form.field;

/** The documents screen (DocumentsActivity) as its field extractors see it. */
public interface DocumentsHost {
}
