package model;

/** The driver shown on an estimate; rating is null when the driver has none. */
public final class Driver {
    public Rating rating;

    /** A driver's rating: value is the average, isNew marks a driver too new to be rated. */
    public static final class Rating {
        public boolean isNew;
        public float value;
    }
}
