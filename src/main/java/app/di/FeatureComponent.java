package app.di;

import app.messaging2.ScreenPresenter;

/** The features part of a service graph: helpFlow gives the presenter that opens the help screens. */
public interface FeatureComponent {
    ScreenPresenter helpFlow();
}
