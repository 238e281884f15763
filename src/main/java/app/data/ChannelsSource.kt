package app.data

import app.messaging.DataCoordinator

/**
 * The session's running orders as the main map reads them: repository is the order coordinator
 * (its orders: the running orders; updates: each changed order).
 */
class ChannelsSource(@JvmField val repository: DataCoordinator)
