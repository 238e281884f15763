package hosting;

/** A host of components, held on PluginHost and served as is by ServiceProvider. */
public interface ComponentHost {
}
