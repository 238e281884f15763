@file:JvmName("ResultHandlers")

package results

/**
 * The handler of a request's results by kind, under the name the trip screen makes its linked
 * order's status answers by: the same handler as events.EventHub of that kind (kind 9: a status
 * change answer).
 */
fun ResultHandler(owner: Any?, kind: Int): events.EventHub = events.EventHub(owner, kind)
