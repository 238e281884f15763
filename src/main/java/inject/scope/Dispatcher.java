package inject.scope;

/** The scope a provider is made in (ProviderFactory takes it and does not keep it). */
public interface Dispatcher {
}
