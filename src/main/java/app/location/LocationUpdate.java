package app.location;

import app.api.Identifier;
import app.api.Location2;

/** A new location for one id; a null location means the id's location is gone. */
public final class LocationUpdate {
    public final Identifier id;
    public final Location2 location;

    public LocationUpdate(Identifier id, Location2 location) {
        this.id = id;
        this.location = location;
    }
}
