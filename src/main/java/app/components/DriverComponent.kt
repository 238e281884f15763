package app.components

/** The driver's service graph under the name the payment screen reads its parent graph by. */
typealias DriverComponent = app.provider.ServiceGraph
