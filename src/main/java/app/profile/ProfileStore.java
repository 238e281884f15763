package app.profile;

import io.reactivex.rxjava3.core.Completable;

/**
 * The driver's profile as last received: the profile message, the app config that came with it,
 * and the working-radius settings (the session's trip config, app.messages.TripConfig).
 * saveRadiusSettings sends edited settings through the session (saveOrdersState); the kept ones
 * change when the server's answer comes back as the session's settings.
 */
public final class ProfileStore {
    public volatile Object message;
    public volatile Object config;
    public volatile Object radiusSettings;
    /** The run's session, which sends the settings. */
    public app.driver3.DriverSessionViewModel session;

    public Completable saveRadiusSettings(Object settings) {
        return session.saveOrdersState((app.messages.TripConfig) settings);
    }
}
