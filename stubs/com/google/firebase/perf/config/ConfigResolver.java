package com.google.firebase.perf.config;

/** Stands in for Firebase Performance's config resolver (firebase-perf is not served): the process-wide instance. */
public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {}

    public static ConfigResolver getInstance() { return INSTANCE; }
}
