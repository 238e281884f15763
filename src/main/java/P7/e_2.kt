package P7

/** The driver's status (online, busy, offline) under the name DriverStatusController uses. */
typealias e_2 = app.messages.OrderStatus
