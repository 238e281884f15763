package ui.colors

import android.content.Context
import com.google.android.gms.common.api.internal.t_2

class ColorResourceList(ctx: Context, vararg val colorIds: Int) : t_2(
        *ArrayList<Int>().apply {
            colorIds.forEach {
                add(ctx.getColor(it))
            }
        }.toIntArray()
) {
    // This re-reads every id from ctx into b, so the colors follow that context's current
    // configuration.
    fun resolveColors(ctx: Context) {
        b = ArrayList<Int>().apply {
            colorIds.forEach {
                add(ctx.getColor(it))
            }
        }.toIntArray()
    }
}
