package app.driver

import app.core2.MultiAdapter
import io.reactivex.rxjava3.functions.Function7

/**
 * The side menu's entries from its seven sources (SideMenuPresenter.onStart: notifications, ladder,
 * feedback, update version, credit config, credit balance, and the items trigger): MultiAdapter's
 * apply builds the entries and writes the menu's hasLadder and updateVersion on [presenter].
 */
class MenuCombiner(@JvmField val presenter: SideMenuPresenter) : Function7<Any, Any, Any, Any, Any, Any, Any, Any> {
    override fun apply(a: Any, b: Any, c: Any, d: Any, e: Any, f: Any, g: Any): Any =
        MultiAdapter(this, 0).apply(arrayOf(a, b, c, d, e, f, g))
}

/**
 * The profile entry's rating from the driver's figures by period (SideMenuPresenter.profile()):
 * kind 0 picks the figures of the longest period known (the last 30 days, else the month, week, day),
 * kind 2 their rating. Null (no figures) leaves the Optional empty.
 */
class ProfileMapper(@JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        0 -> {
            val byPeriod = value as Map<*, *>
            listOf(app.api.Period.LAST_30_DAYS, app.api.Period.MONTH, app.api.Period.WEEK, app.api.Period.DAY)
                .firstNotNullOfOrNull { byPeriod[it] }
        }
        2 -> (value as trips.DriverStats).rating
        else -> throw IllegalStateException("ProfileMapper kind $kind")
    }
}
