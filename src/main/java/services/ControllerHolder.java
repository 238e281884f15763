package services;

import app.messaging2.ScreenPresenter;

import common.ContactController;

/**
 * The controllers the registration screens take from the session (DriverSessionViewModel's
 * controllers): the contact controller, over the session's screen opener.
 */
public final class ControllerHolder {
    public final ScreenPresenter screens;

    public ControllerHolder(ScreenPresenter screens) {
        this.screens = screens;
    }

    public ContactController contactController() {
        return new ContactController(screens);
    }
}
