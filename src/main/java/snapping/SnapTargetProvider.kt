package snapping

import androidx.recyclerview.widget.RecyclerView

/**
 * The x position, in the list's own coordinates, that items snap to: the start padding for variant
 * 1 (landscape), the list's centre for variant 0 (portrait).
 */
class SnapTargetProvider(private val variant: Int, private val recyclerView: RecyclerView) : () -> Int {
    override fun invoke(): Int =
        if (variant == 1) recyclerView.paddingLeft else recyclerView.width / 2
}
