package app.inbox

/**
 * The screen of one notification (app.factory2.FlagSupplier) and its launcher
 * (app.factory2.ActivityLauncher) under the names the main map opens a notification by.
 */
typealias NotificationPageFactory = app.factory2.FlagSupplier

typealias NotificationPageHandler = app.factory2.ActivityLauncher
