package routing;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a flow's screen over the calling screen: factory builds the screen and launcher opens its
 * host activity with the request code. The Maybe gives the screen once it closes; its result is
 * what the screen kept in its fields.
 * Launchers cast the router to app.driver3.RouterHost, so an implementation must be one too.
 */
public interface Router {
    Maybe show(Object caller, Supplier factory, Consumer launcher);
}
