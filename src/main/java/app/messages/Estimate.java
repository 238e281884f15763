package app.messages; public class Estimate {}
