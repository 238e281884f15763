package common;

import app.messaging2.NavigationConsumer;

import java.util.function.Consumer;

/**
 * Starts a page's activity for a contact controller, by kind (NavigationConsumer's kinds: 10 the
 * Get in touch page); the value is the page's request code.
 */
public final class NavigationCallback implements Consumer {
    public final ContactController controller;
    public final int kind;

    public NavigationCallback(ContactController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        new NavigationConsumer(controller.screens, kind).accept(requestCode);
    }
}
