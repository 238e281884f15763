package controllers

import android.content.Context
import sources.DataListener
import sources.DataSource

/** Drives a screen from a data source: the values it gives go to the listener. */
class ScreenController(@JvmField val context: Context, @JvmField val source: DataSource, @JvmField val listener: DataListener)
