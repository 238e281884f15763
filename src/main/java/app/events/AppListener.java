package app.events;

/** App listener a service graph's listener binding yields (SwitchingProvider id 11); no caller reads its members. */
public interface AppListener {
}
