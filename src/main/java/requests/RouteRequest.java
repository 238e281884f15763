package requests;

import app.api.Identifier;

/** A change to a trip's route: the trip id, new start and end, a comment and route options. */
public final class RouteRequest {
    public Identifier id;
    public Object start;
    public Object end;
    public String comment;
    public Object options;
}
