package com.google.firebase.perf.config;

/** Stands in for Firebase Performance's remote config holder (firebase-perf is not served): the process-wide instance. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {}

    public static RemoteConfigManager getInstance() { return INSTANCE; }
}
