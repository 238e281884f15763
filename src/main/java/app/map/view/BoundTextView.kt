package app.map.view

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.images.UriImage
import app.init.IdKey
import app.text.source.ImageSource
import app.text.source.TextSource
import app.ui.view.BaseView

/**
 * Shows an image: a drawable id (IdKey) at once, an address once loaded off the main thread; null
 * clears it. loaded turns true when the current image is shown, and a load that ends after a newer
 * setImage is dropped. update() shows the current image again.
 */
open class BoundTextView : AddressField, BaseView {

    var current: ImageSource? = null
    var loaded = false

    constructor(view: ImageView) : super(view)

    constructor(activity: Activity, id: Int) : super(activity, id)

    constructor(parent: View, id: Int) : super(parent, id)

    constructor(parent: View, id: Int, style: Int) : super(parent, id)

    constructor(activity: Activity, id: Int, style: Int) : super(activity, id)

    constructor(activity: Activity, id: Int, style: Int, defStyle: Int) : super(activity, id)

    open fun setImage(image: ImageSource?) {
        current = image
        update()
    }

    /** setImage under the name the card rows bind their title by. */
    fun setSource(source: TextSource?) {
        setImage(source)
    }

    override fun setValue(value: Any?) {
        // Over a text view a value that is no image is its text (the avatar's initials).
        if (view !is ImageView && value !is ImageSource) return (view as android.widget.TextView).setText(value as CharSequence?)
        setImage(value as ImageSource?)
    }

    fun update() {
        loaded = false
        when (val source = current) {
            is IdKey -> show(view.context.getDrawable(source.value))
            is UriImage -> {
                show(null)
                source.load(view.context) { bitmap ->
                    if (current === source && bitmap != null) {
                        show(BitmapDrawable(view.resources, bitmap))
                        loaded = true
                    }
                }
                return
            }
            else -> show(null)
        }
        loaded = true
    }

    open fun show(drawable: Drawable?) {
        // Over a text view the image is its background.
        if (view !is ImageView) return view.setBackground(drawable)
        (view as ImageView).setImageDrawable(drawable)
    }
}
