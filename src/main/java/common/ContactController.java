package common;

import app.messaging2.ScreenPresenter;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens the contact page (Get in touch) over a registration screen, through the session's screen
 * opener: factory makes the page and launcher starts its activity; the Completable ends when the
 * page closes.
 */
public final class ContactController {
    public final ScreenPresenter screens;

    public ContactController(ScreenPresenter screens) {
        this.screens = screens;
    }

    public Completable openContact(Object caller, Supplier factory, Consumer launcher) {
        return screens.open(caller, factory, launcher);
    }
}
