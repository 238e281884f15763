package app.animation

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A single-type holder creator over a set of row styles: a list whose adapter asks for no view type
 * (ListAdapter's mode 0) gets its holders from [create] with the first style, and an inflater of
 * layout ids into the parent (not attached).
 */
fun <E> ViewHolderCreator(styles: Array<E>, create: (E, (Int) -> View) -> RecyclerView.ViewHolder): ViewHolderCreator =
    ViewHolderCreator { parent ->
        create(styles[0]) { layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
    }
