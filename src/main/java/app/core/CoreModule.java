package app.core;

/** The core module a component supplier is built in; the suppliers read none of its members. */
public interface CoreModule {
}
