package com.google.firebase.perf.session;

/** Stands in for Firebase Performance's session manager (firebase-perf is not served): the process-wide instance. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {}

    public static SessionManager getInstance() { return INSTANCE; }
}
