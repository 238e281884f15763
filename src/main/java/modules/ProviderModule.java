package modules;

/** The Dagger module behind the display and dialog layout providers; its provides-methods live in those providers, so it holds nothing. */
public final class ProviderModule {
}
