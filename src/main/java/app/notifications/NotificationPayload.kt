package app.notifications

/** A notification as the main map's view hands it over when the driver opens it. */
typealias NotificationPayload = NotificationDetails
