package app.modules;

/** The payment token the driver's payments are made with (its value as the server gave it). */
public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
