package messages;

/** A message the server sends the driver to read: its title and text. */
public final class ServerMessage {
    public final String title;
    public final String text;

    public ServerMessage(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
