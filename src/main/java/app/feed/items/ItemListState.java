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

    public ItemListState(PresenterContext context) {
        super(context);
    }

}
