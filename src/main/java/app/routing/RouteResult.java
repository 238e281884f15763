package app.routing;

/** A computed route handed on to the route service together with a location; no caller reads its members. */
public final class RouteResult {
}
