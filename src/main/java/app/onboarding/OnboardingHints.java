package app.onboarding;

import app.repository.SettingsRepository;

/**
 * The onboarding hints of the side menu: how often each was shown is kept in repository's settings;
 * shown tells whether the hints are shown at all.
 */
public final class OnboardingHints {
    public final SettingsRepository repository;
    public final boolean shown;

    public OnboardingHints(SettingsRepository repository, boolean shown) {
        this.repository = repository;
        this.shown = shown;
    }
}
