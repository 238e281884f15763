package util

/** The session's map settings (DriverSessionViewModel.mapSettings) under the name the trip screen takes them by. */
typealias MapSettings = model.RouteHolder
