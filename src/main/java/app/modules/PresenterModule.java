package app.modules;

import app.messaging2.ScreenPresenter;

/** What the balance screen takes from its module: the screen opener and the payment features. */
public final class PresenterModule {
    public final ScreenPresenter presenter;
    public final Object featuresProvider;

    public PresenterModule(ScreenPresenter presenter, Object featuresProvider) {
        this.presenter = presenter;
        this.featuresProvider = featuresProvider;
    }

    public ScreenPresenter screenPresenter() {
        return presenter;
    }
}
