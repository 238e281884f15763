package app.events

/** The actions of the driver's payment screen; the controller switches on their order. */
typealias PaymentActionType = ui.actions.PaymentFlowAction
