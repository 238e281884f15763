package app.tripinfo; public class TripInfo {}
