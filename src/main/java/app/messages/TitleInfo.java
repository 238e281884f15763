package app.messages; public class TitleInfo {}
