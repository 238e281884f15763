package app.payment

import androidx.fragment.app.z_2

/**
 * Holds a single activity reference, fixed at construction.
 */
class ActivityHolder(val activity: z_2)
