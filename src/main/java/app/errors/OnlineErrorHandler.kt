package app.errors

/**
 * The going-online step of the main map (app.mapping.MappingFunction kind 5) under the name the
 * main map screen passes it by: asked whether the background restrictions must be resolved, it
 * shows their resolve dialog (and waits for the driver's answer) or opens the restrictions screen.
 */
typealias OnlineErrorHandler = app.mapping.MappingFunction
