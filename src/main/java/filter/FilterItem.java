package filter;

import app.api.Document;

/** One document field of a form with the text entered for it; FieldValue renders it. */
public final class FilterItem {
    public final Document document;
    public final String value;
    public final boolean forceHidden;
    public final boolean skipValidation;

    public FilterItem(Document document, String value, boolean forceHidden, boolean skipValidation) {
        this.document = document;
        this.value = value;
        this.forceHidden = forceHidden;
        this.skipValidation = skipValidation;
    }
}
