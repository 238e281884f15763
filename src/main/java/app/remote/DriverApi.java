package app.remote;

/**
 * The driver back-end API as the graph hands it out; callers cast it to its implementation
 * (app.backend.DriverApiImpl) to reach the service calls.
 */
public interface DriverApi {
}
