package app.layouts;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.event.DocumentScreenAction;
import ui.event.DocumentScreenEvent;

/**
 * The documents screen's views: back (EXIT), title, subtitle, the documents list (a tapped document
 * is SELECT_DOCUMENT), the action button (USER_ACTION), the progress and the notices.
 */
public final class DocumentsBinding extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter titleView;
    public final SlotPresenter subtitleView;
    public final SlotPresenter documents;
    public final SlotPresenter actionButton;
    public final SlotPresenter notice;

    public DocumentsBinding(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new DocumentScreenEvent(DocumentScreenAction.EXIT, null));
        titleView = slot("title");
        subtitleView = slot("subtitle");
        documents = slot("documents");
        documents.onItem(document -> new DocumentScreenEvent(DocumentScreenAction.SELECT_DOCUMENT, document));
        actionButton = slot("action_button");
        actionButton.onTap(() -> new DocumentScreenEvent(DocumentScreenAction.USER_ACTION, null));
        notice = slot("notice");
        notice.setVisible(false);
    }
}
