package app.client;

/** Client source the graph's config store binding yields, wrapped by a client adapter; no caller reads its members. */
public interface ClientSource {
}
