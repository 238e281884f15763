package updates;

/** An update of the app that the store offers: its version code and whether it must be installed. */
public final class AppUpdate {
    public final int versionCode;
    public final boolean required;

    public AppUpdate(int versionCode, boolean required) {
        this.versionCode = versionCode;
        this.required = required;
    }
}
