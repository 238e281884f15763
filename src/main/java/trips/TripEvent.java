package trips; public class TripEvent {}
