/*
 * Supplies the chat screen's colour state lists. Each method reads the ThemeConfig singleton,
 * usually branches on night mode, and fills a new StateListBuilder of kind 0 whose built result is
 * a ColorStateList. ColorStateList returns the colour of the first entry whose states match, so
 * insertion order decides priority. Every list begins with a put carrying false and 252 and ends
 * with an entry carrying 254. Nothing is cached: each call re-reads the theme and the current
 * uiMode.
 */
package ui.colors

import android.R
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import helpers.StringFormatter
import states.StateMapBuilder

object ChatThemeColors : ColorStateProvider {
    /**
     * This is the only list without a night branch. It uses secondary step 2 first and
     * secondaryContentColor last, then build() produces it.
     */
    override fun hintColors(ctx: Context): ColorStateList? =
            StateListBuilder(0).apply {
                StateMapBuilder.put(this, ThemeConfig.getInstance(ctx).secondary().h(2), false, null, 252)
                StateMapBuilder.put(this, ThemeConfig.getInstance(ctx).secondaryContentColor(), null, null, 254)
            }.build() as ColorStateList

    override fun textColors(ctx: Context): ColorStateList? =
            if (ctx.resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK).let { it == UI_MODE_NIGHT_YES }) {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(4), false, null, 252)
                    // buildWithDefault adds the closing 254 entry and returns the finished list in
                    // place of build().
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(8), it, null, null, 254) as ColorStateList
                }
            } else {
                // The day list has three puts: neutral 5, then primary step 1 tagged 250, then
                // primary step 2 tagged 254. The 250 entry is tested before the 254 one.
                StateListBuilder(0).apply {
                    StateMapBuilder.put(this, ThemeConfig.getInstance(ctx).neutral.h(5), false, null, 252)
                    StateMapBuilder.put(this, ThemeConfig.getInstance(ctx).primary().h(1), null, null, 250)
                    StateMapBuilder.put(this, ThemeConfig.getInstance(ctx).primary().h(2), null, null, 254)
                }.build() as ColorStateList
            }

    /**
     * This list has the same shape as textColors but adds a middle entry tagged 190. That entry is
     * neutral 2 at night and secondaryContentColor by day, and the closing colour is neutral 8 at
     * night and neutral 1 by day.
     */
    override fun secondaryTextColors(ctx: Context): ColorStateList? =
            if (ctx.resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK).let { it == UI_MODE_NIGHT_YES }) {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(4), false, null, 252)
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(2), null, null, 190)
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(8), it, null, null, 254) as ColorStateList
                }
            } else {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(5), false, null, 252)
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).secondaryContentColor(), null, null, 190)
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(1), it, null, null, 254) as ColorStateList
                }
            }

    override fun accentColors(ctx: Context): ColorStateList? =
            if (ctx.resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK).let { it == UI_MODE_NIGHT_YES }) {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(5), false, null, 252)
                    // This entry is keyed only on android's state_enabled. Any enabled state set
                    // not matched by the first entry resolves to the info colour before the 254
                    // entry is tried.
                    it.putForStates(ThemeConfig.getInstance(ctx).info.color, *intArrayOf(R.attr.state_enabled))
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(8), it, null, null, 254) as ColorStateList
                }
            } else {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(6), false, null, 252)
                    it.putForStates(ThemeConfig.getInstance(ctx).info.color, *intArrayOf(R.attr.state_enabled))
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(1), it, null, null, 254) as ColorStateList
                }
            }

    /**
     * Here the info entry also needs state_first, so only an enabled view in the first position
     * gets it. A 238 entry with secondary step 2 follows. The two modes swap the neutral steps: 5
     * then 6 at night, 6 then 5 by day.
     */
    override fun strokeColors(ctx: Context): ColorStateList? =
            if (ctx.resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK).let { it == UI_MODE_NIGHT_YES }) {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(5), false, null, 252)
                    it.putForStates(ThemeConfig.getInstance(ctx).info.color, *intArrayOf(R.attr.state_enabled, R.attr.state_first))
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).secondary().h(2), null, null, 238)
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(6), it, null, null, 254) as ColorStateList
                }
            } else {
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(6), false, null, 252)
                    it.putForStates(ThemeConfig.getInstance(ctx).info.color, *intArrayOf(R.attr.state_enabled, R.attr.state_first))
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).secondary().h(2), null, null, 238)
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(5), it, null, null, 254) as ColorStateList
                }
            }

    /**
     * This list has two entries only: neutral 5 and 8 at night, neutral 6 and 1 by day.
     */
    override fun backgroundColors(ctx: Context): ColorStateList? =
            if (ctx.resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK).let { it == UI_MODE_NIGHT_YES })
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(5), false, null, 252)
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(8), it, null, null, 254) as ColorStateList
                }
            else
                StateListBuilder(0).let {
                    StateMapBuilder.put(it, ThemeConfig.getInstance(ctx).neutral.h(6), false, null, 252)
                    StringFormatter.buildWithDefault(ThemeConfig.getInstance(ctx).neutral.h(1), it, null, null, 254) as ColorStateList
                }
}
