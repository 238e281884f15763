package app.location;

/** Location source the graph's cache binding yields, wrapped by clock and location adapters; no caller reads its members. */
public interface LocationSource {
}
