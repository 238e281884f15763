package remoteconfig;

/** Where remote config comes from, as the injector hands it to the services that read it. */
public interface RemoteConfigSource {
}
