package m6

/** The step DriverStatusController runs once the offer screen it closes is gone. */
typealias a_2 = Runnable
