package app.page

/** A screen as the main map's page stack hands it out: the screen the driver sees now. */
typealias Navigator = app.signin.MessageFormatter
