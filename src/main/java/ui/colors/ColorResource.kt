package ui.colors

import android.content.Context

/** One theme colour read from a colour resource; update re-reads it for the context's current configuration (night mode). */
class ColorResource(ctx: Context, private val id: Int) {
    @JvmField
    var color: Int = ctx.getColor(id)

    fun update(ctx: Context) {
        color = ctx.getColor(id)
    }
}
