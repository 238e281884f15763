package factories;

import dagger.internal.Provider;
import notifications.NotificationService;
import preferences.Preferences;

/** A binding over the messenger client, by kind: 0 the preferences, 1 the notification service. */
public final class MessengerFactory implements Provider<Object> {
    public final Object messenger;
    public final int kind;

    public MessengerFactory(Object messenger, int kind) {
        this.messenger = messenger;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new Preferences(messenger) : new NotificationService(messenger);
    }
}
