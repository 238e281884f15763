package api; public class OrderId {}
