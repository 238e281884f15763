package app.fawry;

/** The driver's Fawry wallet account as its look-up loads it; the top-up screen shows token. */
public final class FawryAccountState {
    public String token;
}
