package repositories;

/** The app's settings over its preferences; verifier checks what is read. */
public final class SettingsRepository {
    public final Object verifier;
    public final Object preferences;

    public SettingsRepository(Object verifier, Object preferences) {
        this.verifier = verifier;
        this.preferences = preferences;
    }
}
