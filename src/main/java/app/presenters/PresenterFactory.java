package app.presenters;

import app.messaging2.ScreenPresenter;

/** The graph part that gives the screen presenter the settings and vehicle screens open other screens with. */
public interface PresenterFactory {
    ScreenPresenter getSettings();
}
