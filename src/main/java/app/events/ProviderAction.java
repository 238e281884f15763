/*
 * Three provider-screen tags: showing back as a cross, showing onboarding, and listing providers.
 */
package app.events;

public enum ProviderAction {
    SHOW_BACK_AS_CROSS,
    SHOW_ONBOARDING,
    SHOW_PROVIDERS
}
