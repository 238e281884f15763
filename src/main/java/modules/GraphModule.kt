package modules

import components.ComponentGraph

/** A module that hands out its graph. */
class GraphModule(@JvmField val graph: ComponentGraph)
