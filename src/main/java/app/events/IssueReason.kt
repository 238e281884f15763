package app.events

/** Why a driver reports a payment problem (no funds, wrong total): the payload of a REPORT action. */
typealias IssueReason = ui.actions.PaymentErrorType
