package app.api; public class ApiService {}
