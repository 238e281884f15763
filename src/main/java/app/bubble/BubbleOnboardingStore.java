package app.bubble;

import app.repository.SettingsRepository;

/**
 * Whether the driver was shown the bubble onboarding: settings' storage keeps the flag
 * "bubble_onboarding_shown" (the main screen reads and writes it); shown is the starting value.
 */
public final class BubbleOnboardingStore {
    public final SettingsRepository settings;
    public final boolean shown;

    public BubbleOnboardingStore(SettingsRepository settings, boolean shown) {
        this.settings = settings;
        this.shown = shown;
    }
}
