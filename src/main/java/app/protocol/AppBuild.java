package app.protocol;

/**
 * The app as the init handshake names it: its name and build number (read as Objects by the
 * session, which casts them to String). The manifest gives no version, so the build number
 * is "1" unless the system property app.build.number says otherwise; the name is the manifest's
 * package unless app.build.name says otherwise.
 */
public class AppBuild extends FieldDescriptor {
    public final Object name;
    public final Object buildNumber;

    public AppBuild(int kind) {
        super(kind);
        this.name = System.getProperty("app.build.name", "com.lanviren.taxi.driver");
        this.buildNumber = System.getProperty("app.build.number", "1");
    }
}
