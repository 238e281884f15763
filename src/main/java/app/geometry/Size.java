package app.geometry;

/** A rectangle in float pixels: its corner (x, y) and its size. */
public final class Size {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Size(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
