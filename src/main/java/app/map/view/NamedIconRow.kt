package app.map.view

import android.app.Activity
import app.init.IdKey

/**
 * A clickable row whose icon comes as its drawable's name, as ResourceResolver gives it ("arrow_left"): it shows
 * that drawable as its image (none for null or a name the app lacks); another value shows as a BackgroundRow's.
 */
class NamedIconRow(activity: Activity, id: Int) : BackgroundRow(activity, id) {

    override fun setValue(value: Any?) {
        if (value != null && value !is String) return super.setValue(value)
        val drawable = if (value == null) 0 else view.resources.getIdentifier(value as String, "drawable", view.context.packageName)
        setImage(if (drawable == 0) null else IdKey(drawable))
    }
}
