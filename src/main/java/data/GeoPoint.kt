package data

/** A point on the map as the trip screen takes it: the app's location (latitude, longitude, time ...). */
typealias GeoPoint = app.api.Location2
