package sidemenu;

import app.localization.LocalizedText;
import menusources.MenuSources;

/** The side menu as EventDispatcher builds its rows: the driver's texts and the menu's sources. */
public final class SideMenuPresenter {
    public final LocalizedText texts;
    public final MenuSources sources;

    public SideMenuPresenter(LocalizedText texts, MenuSources sources) {
        this.texts = texts;
        this.sources = sources;
    }
}
