package ui

/** A user action of a screen's view (an action and its value), under the name the trip screen takes it by. */
typealias UiEvent = app.model.LabeledValue
