package app.navigation;

import app.messaging2.ScreenPresenter;

/**
 * The navigation part of a screen's graph (app.di.AppComponent.navigation): the screen presenter
 * the screen opens other screens with (pickers, pages). Set by whoever builds the graph.
 */
public final class NavigationModule {
    public final ScreenPresenter presenter;

    public NavigationModule(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    public ScreenPresenter screenPresenter() {
        return presenter;
    }
}
