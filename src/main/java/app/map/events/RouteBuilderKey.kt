package app.map.events

/** The map-click event sent when the route builder asks for a click on the map itself; it carries nothing. */
object RouteBuilderKey
