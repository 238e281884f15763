package app.session

/**
 * The frames a camera analyzer loop reads (CropResultCoroutine kind 0 hands it to one worker per
 * analyzer): a kotlinx.coroutines Flow.
 */
typealias SessionFlow = kotlinx.coroutines.flow.Flow<*>
