package app.api; public class UserLocation {}
