package app.chat;

import app.rx.UpdateStream;

import java.util.HashMap;

/**
 * A public map with an update stream beside it.
 */
public final class ChatSubscriptionHub { public final HashMap map = new HashMap(); public final UpdateStream updates = new UpdateStream();
}
