package topup;

/** Top-up data in two parts: primary (a stream of the amounts offered) and secondary. */
public final class TopUpData {
    public final Object primary;
    public final Object secondary;

    public TopUpData(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
