package app.screen

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The deferred actions of a bottom sheet screen, by tag (the screen imports it as TaggedRunnable).
 * Tag 19, posted once the screen resumes without a restored state: the sheet opens fully, its content
 * scrolls to the top, and the screen counts as restored (stateRestored), so a later resume does not
 * open it again. Target must be a BottomSheetActivity.
 */
class SheetRunnable(val target: Any, val tag: Int) : Runnable {
    override fun run() {
        with(target as BottomSheetActivity) {
            stateRestored = true
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            scrollView.scrollTo(0, 0)
        }
    }
}
