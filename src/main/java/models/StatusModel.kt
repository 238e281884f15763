package models

/**
 * A feature shown only in some driver statuses (BubbleFeature: ALLOWED_STATUSES, bubbleEnabled, updateBubble).
 * Each status sets active to whether it is one of activeStatuses; refresh then applies it.
 */
interface StatusModel {
    val activeStatuses: Set<*>
    var active: Boolean
    fun refresh()
}
