package app.router

/**
 * The screen opener (app.messaging2.ScreenPresenter), its screen builders (ScreenFactory) and its
 * activity launchers (ActivityNavigator) under the names the main map screen uses: openPage opens
 * the screen a factory kind builds in the activity a launcher kind starts.
 */
typealias PageRouter = app.messaging2.ScreenPresenter

typealias PageFactory = app.messaging2.ScreenFactory

typealias PageResultHandler = app.messaging2.ActivityNavigator
