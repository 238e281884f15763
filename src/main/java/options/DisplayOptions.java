package options;

/** Display options handed to a screen; enabled switches the display on. */
public final class DisplayOptions {
    public boolean enabled;
}
