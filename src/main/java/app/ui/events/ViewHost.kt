package app.ui.events

/**
 * What a screen makes its view model from: the screen's context (formatters, resources and the
 * main scheduler), as the Java screens get it in createView.
 */
typealias ViewHost = app.model.OrderInfo
