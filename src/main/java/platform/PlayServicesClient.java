package platform;

/** The app's Play services client of one kind (0: the standard one). */
public final class PlayServicesClient {
    public final int kind;

    public PlayServicesClient(int kind) {
        this.kind = kind;
    }
}
