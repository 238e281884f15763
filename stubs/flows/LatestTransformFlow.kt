package flows

import kotlinx.coroutines.flow.FlowCollector

/** Stands in for kotlinx.coroutines' internal ChannelFlowTransformLatest: the transform run for each latest value. */
class LatestTransformFlow(@JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)
