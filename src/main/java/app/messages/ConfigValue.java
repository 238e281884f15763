package app.messages; public class ConfigValue {}
