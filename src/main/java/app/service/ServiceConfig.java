package app.service;

/**
 * The configuration the graph sets on ApiService after construction (ServiceFactory kind 1);
 * ApiService only keeps it, no caller reaches a member of it.
 */
public interface ServiceConfig {
}
