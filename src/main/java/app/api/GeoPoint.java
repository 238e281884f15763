package app.api; public class GeoPoint {}
