package app.service;

import app.screens.BasePresenter;

/**
 * A service's request to show a page from a screen (the identity code check): context is the
 * screen's presenter, whose bound view (the navigation controller) starts the page.
 */
public class ServiceEvent {
    public BasePresenter context;
}
