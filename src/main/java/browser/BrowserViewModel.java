package browser;

import common.ValueTriple;

/**
 * The browser screen's model: lookup is (account store, track, user name) for the stored account;
 * the profile loaded last is cached with the token it was loaded with. repository.api loads a
 * profile for a token.
 */
public final class BrowserViewModel {
    /** Where profiles come from. */
    public static final class Repository {
        public final java.util.function.Function<String, Object> api;

        public Repository(java.util.function.Function<String, Object> api) {
            this.api = api;
        }
    }

    public final ValueTriple lookup;
    public final Repository repository;
    public Object cachedProfile;
    public String cachedToken;

    public BrowserViewModel(ValueTriple lookup, Repository repository) {
        this.lookup = lookup;
        this.repository = repository;
    }
}
