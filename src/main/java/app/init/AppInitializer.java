package app.init;

/** Marks the app's start-up work; ValueSupplier kind 25 makes one. Its users read none of its members. */
public final class AppInitializer {
}
