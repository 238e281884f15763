/*
 * Immutable width and height pair of ints, which may be negative or zero.
 */
package app.events;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
