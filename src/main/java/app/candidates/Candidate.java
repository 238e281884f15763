package app.candidates;

/** One of the places offered to choose from: its name and where it is. */
public final class Candidate {
    public final String name;
    public final Object location;

    public Candidate(String name, Object location) {
        this.name = name;
        this.location = location;
    }
}
