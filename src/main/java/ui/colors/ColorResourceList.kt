/*
 * Resolves each colour resource id to a colour int through the context and passes that array to
 * ColorPalette. resolveColors repeats the lookup with a given context and assigns the result to b.
 */
package ui.colors

import android.content.Context

class ColorResourceList(ctx: Context, vararg val colorIds: Int) : ColorPalette(
        ArrayList<Int>().apply {
            colorIds.forEach {
                add(ctx.getColor(it))
            }
        }.toIntArray()
) {
    fun resolveColors(ctx: Context) {
        b = ArrayList<Int>().apply {
            colorIds.forEach {
                add(ctx.getColor(it))
            }
        }.toIntArray()
    }
}
