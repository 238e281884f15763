package app.signin;

import app.api.DocumentLink;
import app.connection.PushFallbackHandler;

/**
 * A screen that shows a document of the given type (the legal terms): the page at the link's url
 * (see ContentPresenter); the link's title names it.
 */
public final class DocumentPresenter extends ContentPresenter {
    public final DocumentType type;
    public final DocumentLink link;

    public DocumentPresenter(PushFallbackHandler handler, DocumentType type, DocumentLink link) {
        super(handler, link != null ? link.url : null);
        this.type = type;
        this.link = link;
    }

    @Override
    public String getScreenName() {
        return "DocumentPresenter(" + type + ")";
    }
}
