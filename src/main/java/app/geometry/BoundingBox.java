/*
 * Axis-aligned rectangle given by its x and y bounds, with tests for containment and overlap.
 * Value equality compares all four bounds, and hashCode combines the same four values.
 */
package app.geometry;

import java.util.Objects;

public final class BoundingBox {

    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    /**
     * Parameters come as minX, maxX, minY, maxY, so both x bounds come before the y bounds rather
     * than min corner then max corner.
     */
    public BoundingBox(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    /**
     * Edges are inclusive, so a box sharing an edge still counts as contained. For example, x span
     * [0,1] contains [0,1], and a box contains itself.
     */
    public final boolean contains(BoundingBox other) {
        return other.minX >= minX && other.maxX <= maxX && other.minY >= minY && other.maxY <= maxY;
    }

    /**
     * The comparisons are strict, so boxes that only touch do not intersect. With x spans [0,1]
     * and [1,2], the test 1 < 1 is false.
     */
    public final boolean intersects(BoundingBox other) {
        return other.minX < maxX && other.maxX > minX && other.minY < maxY && other.maxY > minY;
    }

    /**
     * Two boxes are equal only when all four bounds match under primitive double comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BoundingBox)) {
            return false;
        }

        BoundingBox boundingBox = (BoundingBox)obj;

        return minX == boundingBox.minX && maxX == boundingBox.maxX && minY == boundingBox.minY && maxY == boundingBox.maxY;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(minX, maxX, minY, maxY);
    }
}
