package nodes

/** A node of a layout tree; depth is its distance from the root. */
interface TreeNode {
    val depth: Int
    fun isAttached(): Boolean
}
