package app.verify;

import app.logging.CrashKeyStore;

/**
 * One small object in several roles, chosen by kind: 8 is the crash-key store used when no real
 * store can be made, and it keeps nothing; 13 and 17 are what the session and module graphs bind
 * as the verifier, carrying the app's signature once it is known (null before).
 */
public final class SignatureVerifier implements CrashKeyStore {
    public final int kind;
    public volatile Object signature;

    public SignatureVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void setLong(String key, long value) {
    }

    @Override
    public void setString(String key, String value) {
    }

    @Override
    public void removeKey(String key) {
    }

    @Override
    public void removeAttribute(String key) {
    }

    @Override
    public void stop() {
    }
}
