package app.logging;

/** The driver's emergency (SOS) call: the way it was placed (for example the phone dialer) and when. */
public final class SosCall {
    public final String way;
    public final long time;

    public SosCall(String way, long time) {
        this.way = way;
        this.time = time;
    }

    @Override
    public String toString() {
        return "SosCall(" + way + ")";
    }
}
