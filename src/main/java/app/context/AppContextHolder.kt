package app.context

import android.content.Context

/** The application context as the object graph hands it out (environment.services.appContext). */
class AppContextHolder(@JvmField val context: Context)
