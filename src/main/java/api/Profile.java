package api;

import app.api.Identifier;

/** One of the driver's profiles (a company account) in the session's profile list: its id and its name. */
public final class Profile {
    public Identifier id;
    public String name;
}
