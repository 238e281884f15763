package app.events

/** One action of the driver's payment screen with its payload. */
typealias PaymentAction = app.ui.input.PaymentFlowEvent
