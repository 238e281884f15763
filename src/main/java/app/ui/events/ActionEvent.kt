package app.ui.events

/** An action that a screen's view sends to its presenter: an enum type and its payload. */
typealias ActionEvent = app.model.LabeledValue
