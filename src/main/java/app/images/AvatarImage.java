package app.images;

/** The driver's photo as the profile shows it: where it is (a link). */
public final class AvatarImage {
    public final String url;

    public AvatarImage(String url) {
        this.url = url;
    }
}
