package geometry;

/** A point in Mercator world coordinates, each in [0,1]: x grows eastward, y southward. */
public final class ProjectedPoint {
    public final double x;
    public final double y;

    public ProjectedPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
