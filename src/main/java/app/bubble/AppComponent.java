package app.bubble;

/** Title and text of the foreground notification for one ServiceState. */
public final class AppComponent {
    public final String title;
    public final String text;

    public AppComponent(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
