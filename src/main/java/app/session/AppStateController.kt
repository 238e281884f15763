package app.session

/**
 * The driver flow router (app.driver3.DriverFlowController) under the name the main map screen
 * builds it by: it follows the app state (main map, trip, payment, payment status) and keeps the
 * page's screen; AppStateConsumer feeds it the session's streams.
 */
typealias AppStateController = app.driver3.DriverFlowController
