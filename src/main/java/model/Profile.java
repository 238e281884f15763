package model;

/** One of the profiles a user can sign in with: its id and the name it is shown under. */
public final class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
