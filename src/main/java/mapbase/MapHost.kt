package mapbase

/** A view that draws a BaseMap: told to redraw each time the map's state changes while it is attached. */
interface MapHost {
    fun showMap(map: BaseMap)
}
