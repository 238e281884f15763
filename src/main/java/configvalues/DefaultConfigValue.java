package configvalues;

/** One remote config value as its raw text. */
public final class DefaultConfigValue {
    public final String value;

    public DefaultConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
