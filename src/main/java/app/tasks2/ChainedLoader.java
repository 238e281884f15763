package app.tasks2;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Loads in a chain from the session's stored snapshot (component.module.provider is the session
 * module): TaskSupplier kind 0 maps the snapshot and runs steps[0] and then steps[1] on it, each
 * through a ChainStep.
 */
public final class ChainedLoader {
    /** Where the session module is found. */
    public static final class Module {
        public final Object provider;

        public Module(Object provider) {
            this.provider = provider;
        }
    }

    /** The component the loader works in. */
    public static final class Component {
        public final Module module;

        public Component(Module module) {
            this.module = module;
        }
    }

    public final Component component;
    public final Function<Object, MaybeSource<Object>>[] steps;

    @SafeVarargs
    public ChainedLoader(Component component, Function<Object, MaybeSource<Object>>... steps) {
        this.component = component;
        this.steps = steps;
    }
}
