package app.rahal;

/** The driver's SmartRahal account as its look-up loads it; the top-up screen shows accountKey. */
public final class RahalAccountState {
    public String accountKey;
}
