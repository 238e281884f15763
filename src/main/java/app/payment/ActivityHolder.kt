/*
 * Holds one FragmentActivity in a single read-only property.
 */
package app.payment

import androidx.fragment.app.FragmentActivity

class ActivityHolder(val activity: FragmentActivity)
