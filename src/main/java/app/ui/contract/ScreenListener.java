package app.ui.contract;

/**
 * Base view that can additionally show a single configured item.
 */
public interface ScreenListener extends BaseView {
    void showItem(ButtonConfig menuItemAction);
}
