package app.messages; public class PaymentMethod {}
