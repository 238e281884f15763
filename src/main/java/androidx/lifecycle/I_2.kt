package androidx.lifecycle

import androidx.work.Operation

/** The state of a WorkManager operation as FetchHandler's traced kind posts it (IN_PROGRESS, SUCCESS or FAILURE). */
typealias I_2 = MutableLiveData<Operation.State>
