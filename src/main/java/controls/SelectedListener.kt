package controls

/** Receives what a multi-choice spinner picked; MultiSpinner hands it to SelectionHolder.onSelected. */
interface SelectedListener
