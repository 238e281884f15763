package app.launch

import io.reactivex.rxjava3.core.Observable
import android.content.Intent
import io.reactivex.rxjava3.subjects.BehaviorSubject
import streams.ObservableSource

/// Handler for incoming intents
///
/// Holds the launch intent and relays values to app components through a subject.
object LaunchIntents: ObservableSource<Any> {
    /**
     * The same subject instance is returned by relay, so values pushed here reach every subscriber
     * of the relay.
     */
    val subject: BehaviorSubject<Any> = BehaviorSubject.create()
    override val relay: Observable<Any>
        get() = subject

	/**
	 * Sets of intent actions and categories this handler recognises for launches and deep links.
	 */
	val actions: Set<String> = setOf(Intent.ACTION_MAIN, Intent.ACTION_VIEW)
	val categories: Set<String> = setOf(Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_DEFAULT)

    /// When we start the app, we will be given an intent from the operating system, deep link from an uri, etc.
    /// Having this attribute allows us to access it at any time.
    var intent: Intent? = null

}
