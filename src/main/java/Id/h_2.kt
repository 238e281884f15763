package Id

/**
 * DriverStatusController's status kind: h_2 is the driver's status as the server reports it (and the
 * request API the status is changed through), e_2 the status the driver chose last.
 */
typealias h_2 = status.OnlineStatusSource
typealias e_2 = status.OnlineStatusStore
