package app.modules;

import app.messaging2.ScreenPresenter;

/**
 * What the balance screen takes from its module: the screen opener and the payment features. It is
 * the graphs' features part too (app.di.FeatureComponent, as the registration and send-money screens
 * read ServiceGraph.features): the help screens open through the same screen opener.
 */
public final class PresenterModule implements app.di.FeatureComponent {
    public final ScreenPresenter presenter;
    public final Object featuresProvider;

    public PresenterModule(ScreenPresenter presenter, Object featuresProvider) {
        this.presenter = presenter;
        this.featuresProvider = featuresProvider;
    }

    public ScreenPresenter screenPresenter() {
        return presenter;
    }

    @Override
    public ScreenPresenter helpFlow() {
        return presenter;
    }
}
