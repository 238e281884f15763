package app.sharing;

/** Category of shared links asked from the map controller. */
public enum LinkCategory {
    RECOMMENDED
}
