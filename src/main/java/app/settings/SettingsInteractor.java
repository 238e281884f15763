/*
 * Builds a fixed chain of holders around the given profile: the constructor makes one Store for it
 * and one Repository around that Store, and the final fields never replace them.
 */
package app.settings;

import app.profile.ProfileStore;

/** Reads and saves the driver's settings: repository.store.profile holds the stored profile. */
public final class SettingsInteractor {
    public final Repository repository;

    public SettingsInteractor(ProfileStore profile) {
        // A null profile is stored as given; both holders are still made.
        this.repository = new Repository(new Store(profile));
    }

    public static final class Repository {
        public final Store store;

        public Repository(Store store) {
            this.store = store;
        }
    }

    public static final class Store {
        public final ProfileStore profile;

        public Store(ProfileStore profile) {
            this.profile = profile;
        }
    }
}
