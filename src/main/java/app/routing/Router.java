package app.routing;

/** Router the graph's session store binding yields (getRouter); no caller reads its members. */
public interface Router {
}
