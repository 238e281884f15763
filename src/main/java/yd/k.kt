package yd

/** The picker of the offer to show (apply) and its shower (accept), under the name DriverStatusController uses. */
typealias k = app.driver3.OrderSelectionHandler
