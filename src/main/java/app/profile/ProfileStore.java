package app.profile;

import io.reactivex.rxjava3.core.Completable;

/**
 * The driver's profile as last received: the profile message, the app config that came with it,
 * and the working-radius settings. saveRadiusSettings replaces the settings when the returned
 * Completable is subscribed to. It keeps them here only; nothing is sent from this class.
 */
public final class ProfileStore {
    public volatile Object message;
    public volatile Object config;
    public volatile Object radiusSettings;

    public Completable saveRadiusSettings(Object settings) {
        return Completable.fromAction(() -> radiusSettings = settings);
    }
}
