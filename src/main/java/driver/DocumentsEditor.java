package driver;

/** Result of the driver documents editor: completed tells whether the driver finished it. */
public final class DocumentsEditor {
    public final boolean completed;

    public DocumentsEditor(boolean completed) {
        this.completed = completed;
    }
}
