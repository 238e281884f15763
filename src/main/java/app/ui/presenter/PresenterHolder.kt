package app.ui.presenter

/** Holds the presenter of a screen; TaggedRunnable tag 11 unbinds that presenter's view. */
class PresenterHolder {
    @JvmField var presenter: Any? = null
}
