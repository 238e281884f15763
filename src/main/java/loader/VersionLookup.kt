package loader

import android.content.Context

/** Versions of a dynamically loaded module (Play services dynamite): the one bundled and the one installed. */
interface VersionLookup {
    fun getResourceId(context: Context, name: String, type: Boolean): Int
    fun getResourceIdOrZero(context: Context, name: String): Int
}
