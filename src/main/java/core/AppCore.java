package core;

import drivers.DriverStateHolder;

/**
 * The app's core state as screens reach it through the graph (ServiceGraph.coreProvider):
 * graph.driverState is the driver's state (a DriverStateHolder).
 */
public final class AppCore {
    public final Graph graph;

    public AppCore(DriverStateHolder driverState) {
        this.graph = new Graph(driverState);
    }

    /** The core's parts. */
    public static final class Graph {
        public final Object driverState;

        public Graph(Object driverState) {
            this.driverState = driverState;
        }
    }
}
