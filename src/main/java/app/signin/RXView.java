package app.signin;

/** The support page as its email sender reads it: the address support mails go to. */
public final class RXView {
    public final String supportAddress;

    public RXView(String supportAddress) {
        this.supportAddress = supportAddress;
    }
}
