package drivers;

/** Where a driver screen finds its session: component.scope.viewModel is the driver session's view model. */
public final class DriverContext {
    /** The session scope. */
    public static final class Scope {
        public final app.driver3.DriverSessionViewModel viewModel;

        public Scope(app.driver3.DriverSessionViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    /** The screen's component. */
    public static final class Component {
        public final Scope scope;

        public Component(Scope scope) {
            this.scope = scope;
        }
    }

    public final Component component;

    public DriverContext(Component component) {
        this.component = component;
    }
}
