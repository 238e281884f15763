package app.config;

/** The server's code of a captcha level: LOW 1, MEDIUM 2, HIGH 3; none for another level or null. */
public final class LevelCodes {
    private LevelCodes() {
    }

    public static Integer codeOf(String level) {
        if (level == null) {
            return null;
        }
        switch (level) {
            case "LOW":
                return 1;
            case "MEDIUM":
                return 2;
            case "HIGH":
                return 3;
            default:
                return null;
        }
    }
}
