package app.fingerprint;

import java.util.ArrayList;

/**
 * The parts of a device fingerprint, in the order they are digested (ActionSupplier kind 7: a null
 * part counts as one zero byte).
 */
public final class FingerprintSet {
    public final ArrayList parts;

    public FingerprintSet(ArrayList parts) {
        this.parts = parts;
    }
}
