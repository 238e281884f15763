package home;

/** The texts of the app's simple screens, as strings() gives them. English only. */
public final class ScreenTexts {
    private final Strings strings = new Strings();

    public Strings strings() {
        return strings;
    }

    public static final class Strings {
        public String helpTitle() { return "Help"; }
        public String infoTitle() { return "Information"; }
        public String bannerTitle() { return "News"; }
        public String demoText() { return "A new version of the app is available."; }
    }
}
