/*
 * Holds one shared ModuleProvider, created once when the class is loaded.
 */
package scheduling;

import app.provider.ModuleProvider;

public abstract class Defaults {
    public static final ModuleProvider DEFAULT_FACTORY = new ModuleProvider(24);
}
