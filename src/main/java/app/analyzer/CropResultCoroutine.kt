/*
 * Runs one of several coroutine bodies, chosen by kind, casting its two untyped arguments to the
 * types that branch needs. Kind 0 starts analyzer workers for an AnalyzerLoop, and kind 1 sends an
 * error report. Kind 2 and every other kind deliver a finished crop or load result to a view read
 * from the job's viewReference, and then to that view's CropImageActivity listener. In those last
 * two branches, a bitmap is recycled when the scope is no longer active or no view is found.
 */
package app.analyzer

import app.errors.ErrorReporter
import app.imagecrop.CropOutcome
import app.imagecrop.CroppingJob
import app.imagecrop.CroppingResult
import app.imagecrop.LoadingJob
import app.imagecrop.LoadingResult
import app.session.SessionFlow
import com.canhub.cropper.CropImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The casts in invoke throw ClassCastException when firstArg and secondArg do not match the types
 * the chosen kind expects.
 */
class CropResultCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val receiver = firstArg as AnalyzerLoop
                val channel = secondArg as SessionFlow
                // One worker per analyzer in the pool.
                for (e in receiver.analyzerPool.analyzers) {
                    // Each worker is launched as a child of scope on Dispatchers.Default, so
                    // cancelling scope cancels all of them. An empty analyzers list launches
                    // nothing.
                    scope.launch(Dispatchers.Default, block = AnalyzerWorkerCoroutine(receiver, channel, e, 0))
                }
            }
            1 -> {
                val reporter = firstArg as ErrorReporter
                val result = secondArg as Throwable
                // A failure while building or sending the report is caught and logged as a
                // warning, so it never escapes this coroutine.
                try {
                    ErrorReporter.send(reporter, reporter.buildReport(result))
                } catch (e: Throwable) {
                    reporter.logger.warn("Failed to send error report.", e)
                }
            }
            2 -> {
                val onSuccess = secondArg as CroppingResult
                var canCropComplete = false
                // If the scope was cancelled before the result arrived, nothing is delivered and
                // the bitmap is recycled below.
                if (scope.isActive) {
                    // A null here means there is no view to deliver to, which leads to the same
                    // recycle path.
                    val value = (firstArg as CroppingJob).viewReference.get()
                    if (value != null) {
                        // Set only once a view is found; from then on the bitmap is not recycled
                        // here.
                        canCropComplete = true
                        value.i0 = null
                        value.h()
                        val listener = value.V
                        if (listener != null) {
                            val cropResult = CropOutcome(
                                value.W,
                                onSuccess.uri,
                                onSuccess.error,
                                value.cropPoints,
                                value.cropRect,
                                value.wholeImageRect,
                                value.rotatedDegrees,
                                onSuccess.sampleSize,
                            )
                            (listener as CropImageActivity).A(onSuccess.uri, onSuccess.error, onSuccess.sampleSize)
                        }
                    }
                }
                // The bitmap was not handed to a view, so release it here.
                if (!canCropComplete) {
                    // For example, with the scope cancelled, canCropComplete stays false and a
                    // non-null bitmap is recycled, while a null bitmap is skipped by the safe
                    // call.
                    onSuccess.bitmap?.recycle()
                }
            }
            else -> {
                val onSuccess = secondArg as LoadingResult
                var canCropComplete = false
                if (scope.isActive) {
                    val value = (firstArg as LoadingJob).viewReference.get()
                    if (value != null) {
                        canCropComplete = true
                        value.h0 = null
                        value.h()
                        // Rotation and flip values are copied only on success. On error, the view
                        // keeps its previous values and no bitmap is passed on.
                        if (onSuccess.error == null) {
                            value.D = onSuccess.degreesRotated
                            value.F = onSuccess.flipHorizontally
                            value.G = onSuccess.flipVertically
                            value.f(onSuccess.bitmap, 0, onSuccess.uri, onSuccess.loadSampleSize, onSuccess.degreesRotated)
                        }
                        val listener = value.U
                        if (listener != null) {
                            val error = onSuccess.error
                            val activity = listener as CropImageActivity
                            if (error == null) {
                                val initialCropRect = activity.cropImageOptions.initialCropRect
                                if (initialCropRect != null) {
                                    activity.W?.setCropRect(initialCropRect)
                                }
                                val initialRotation = activity.cropImageOptions.initialRotation
                                // Only positive angles are applied: 90 calls
                                // setRotatedDegrees(90), while 0 or -90 leaves the view's rotation
                                // as it is.
                                if (initialRotation > 0) {
                                    activity.W?.setRotatedDegrees(initialRotation)
                                }
                                if (activity.cropImageOptions.autoCrop) {
                                    activity.z()
                                }
                            } else {
                                // On a load error, this reuses the call that the crop branch
                                // makes, passing a null uri, the error and a sample size of 1.
                                activity.A(null, error, 1)
                            }
                        }
                    }
                }
                // The bitmap was not handed to a view, so release it here.
                if (!canCropComplete) {
                    onSuccess.bitmap?.recycle()
                }
            }
        }
    }
}
