package app.client;

/** Client factory a service graph's clientFactory binding yields (SwitchingProvider id 18): the run's image cache (app.encoding.ServiceProvider 18); no caller reads its members. */
public interface ClientFactory {
}
