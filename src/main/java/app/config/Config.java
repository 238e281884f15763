package app.config;

/** A config as a stream holds it (in an Optional); readers take it out and read it by its own type. */
public interface Config {
}
