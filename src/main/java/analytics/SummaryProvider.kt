package analytics

import androidx.preference.Preference

/** Gives the summary text a preference shows. */
interface SummaryProvider<T> {
    fun getSummary(preference: Preference): CharSequence?
}
