package app.layout;

/** A rectangle in whole pixels: its corner (x, y) and its size. */
public final class IntBounds {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public IntBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
