package com.google.android.gms.common.api.internal;

/**
 * Stands in for the state holder of a Google API client in Play services' API internals (an
 * obfuscated class, not reachable in play-services-base), as security2.SecurityChecks keeps one:
 * the kind it is made with (0: not connected yet). Nothing connects it here.
 */
public final class ApiClientState {
    public final int kind;

    public ApiClientState(int kind) {
        this.kind = kind;
    }
}
