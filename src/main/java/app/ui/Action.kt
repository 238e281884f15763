package app.ui

/** An action that a screen's view sends to its presenter: an enum type and its payload. */
typealias Action = app.model.LabeledValue
