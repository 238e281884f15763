package app.model2;

/** A run of count rows of one group that changed, starting at position (before) and toPosition (after). */
public final class RangeChange {
    public final int group;
    public final int position;
    public final int toPosition;
    public final int count;

    public RangeChange(int group, int position, int toPosition, int count) {
        this.group = group;
        this.position = position;
        this.toPosition = toPosition;
        this.count = count;
    }
}
