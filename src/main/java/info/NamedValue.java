package info;

/** A name with its value (a library's name and its version, as the platform info lists them). */
public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "/" + value;
    }
}
