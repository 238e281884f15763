package app.state;

/** A reference to the payment provider the driver's payments go through (its name). */
public final class ProviderRef {
    public final String name;

    public ProviderRef(String name) {
        this.name = name;
    }
}
