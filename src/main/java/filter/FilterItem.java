package filter;

import app.api.Document;

/**
 * One document field of a form with the text entered for it: FieldValue renders it; CallbackTask kinds 17-19
 * clear, load and update it in the document store. Each caller names its flags differently and nothing
 * sets forceHidden or skipValidation, so which flags are one can't be told; they stand apart.
 */
public final class FilterItem {
    public final Document document;
    public String value;
    public boolean changed;
    public boolean cleared;
    public boolean pending;
    public boolean forceHidden;
    public boolean skipValidation;
    /** What the driver typed but has not saved yet (the documents screen's edit mode); null when nothing. */
    public String pendingValue;
    public boolean modified;
    public boolean invalid;

    public FilterItem(Document document) {
        this.document = document;
    }
}
