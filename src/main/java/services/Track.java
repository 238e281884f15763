package services;

/** One track of the catalogue: its id and title. */
public final class Track {
    public final String id;
    public final String title;

    public Track(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
