package screens;

import environment.ScreenContext;
import viewmodels.StateModel;

/**
 * The side menu's model; the three flags are what its maker passes (shown, settings enabled, items shown).
 */
public final class MenuModel extends StateModel {
    public final boolean shown;
    public final boolean settingsEnabled;
    public final boolean itemsShown;

    public MenuModel(ScreenContext context, boolean shown, boolean settingsEnabled, boolean itemsShown) {
        super(context);
        this.shown = shown;
        this.settingsEnabled = settingsEnabled;
        this.itemsShown = itemsShown;
    }
}
