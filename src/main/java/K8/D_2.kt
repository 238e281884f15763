package K8

import app.messaging2.ScreenPresenter
import app.provider.ServiceGraph

/** The screen opener of a graph (ServiceGraph.c, as the order details screen reads it): c() is the graph's ScreenPresenter. */
class D_2(@JvmField val graph: ServiceGraph) {
    fun c(): ScreenPresenter = graph.screenPresenter()
}
