package app.online

/**
 * The main map's layer of the driver's own location and the drivers around
 * (app.route.DriverLocationController) under the name the main map screen builds it by.
 */
typealias DriverOnlineController = app.route.DriverLocationController
