package app.avatar;

/** What stands for a person without a photo: the initials of their name. */
public final class AvatarResolver {
    private AvatarResolver() {}

    /** Up to two initials, upper case ("Ann Lee" gives "AL"); null for no name. */
    public static String fromName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        StringBuilder initials = new StringBuilder(2);
        for (String word : name.trim().split("\\s+")) {
            if (initials.length() == 2) {
                break;
            }
            initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
        }
        return initials.toString();
    }
}
