package app.modules;

import app.messaging2.ScreenPresenter;

/** What the profile screens take from their module: the screen opener. */
public final class ScreenModule {
    public final ScreenPresenter presenter;

    public ScreenModule(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    public ScreenPresenter screenPresenter() {
        return presenter;
    }
}
