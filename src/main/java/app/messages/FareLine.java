package app.messages; public class FareLine {}
