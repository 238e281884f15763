package app.messages; public class WayPlace {}
