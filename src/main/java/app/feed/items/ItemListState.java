package app.feed.items;

import app.controller.ExtendedController;
import app.screens.PresenterContext;
import app.screens.SectionedListPresenter;
import app.screens.SimplePresenter;
import app.screens.TemplatePresenter;

/**
 * Controller holding the four presenters the item list can render with.
 */
public final class ItemListState extends ExtendedController {
    public SimplePresenter primaryTemplate;
    public TemplatePresenter secondaryTemplate;
    public SectionedListPresenter footerTemplate;
    public SimplePresenter fallbackTemplate;
    /**
     * The transaction list's presenters as app.flow.ScreenBinding sets them: title, filters, the
     * transactions and the empty text; content is the controller's content view (its loading).
     */
    public SimplePresenter title;
    public screens.SwitchPresenter filters;
    public SectionedListPresenter transactions;
    public SimplePresenter emptyText;
    public final SimplePresenter content = this.dialogs;

    public ItemListState(PresenterContext context) {
        super(context);
    }

}
