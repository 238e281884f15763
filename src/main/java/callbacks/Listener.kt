package callbacks

/** Marker type for handlers such as app.core.util.BaseHandler; it declares no members. */
interface Listener
