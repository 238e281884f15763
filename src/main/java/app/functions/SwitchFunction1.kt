/*
 * Dispatches a one-argument call to one of eight actions, chosen by an integer kind and run on the
 * bound receiver that FunctionReferenceImpl stores. The branches react to a press state, a
 * failure, an intent, a web-view auth result, an address, an image source choice and two launcher
 * results. Each casts the argument and receiver to the types it needs and returns Unit. The press
 * branch walks a packed slot table of pending interactions and starts a release task for each
 * filled slot before clearing the table. Both launcher-result branches reset a saved flag before
 * launching a result task.
 */
package app.functions

import android.content.Intent
import androidx.lifecycle.viewModelScope
import auth.LauncherResultTask
import com.canhub.cropper.CropImageActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ShippingInfoWidget
import confirmations.ConfirmResult
import coroutines.JobController
import coroutines.Launcher
import cropping.ImageSource
import errors.ErrorEvent
import errors.ErrorReporterFactory
import exceptions.ExceptionWrapper
import files.UriHelper
import interactions.Interaction
import java.io.File
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import launcher.LauncherViewModel
import nextactions.NextActionResult
import shipping.AddressInput

/**
 * The bound receiver and kind are fixed at construction, so one instance always calls the same
 * branch on the same object.
 */
class SwitchFunction1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val pressed = value as Boolean
                val presenter = receiver as SignInPresenter
                val interactions = presenter.pendingInteractions
                // A true value leaves the pending interactions untouched; only false launches
                // releases and clears them.
                if (!pressed) {
                    // Without an active owner nothing is launched, but the clear below still runs,
                    // so pending interactions are dropped silently.
                    if (presenter.activeOwner != null) {
                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot
                        val elements = interactions.elements
                        val metadata = interactions.metadata
                        // Metadata shorter than two words gives a negative lastIndex, and the scan
                        // is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var word = metadata[index]
                                // Words that fail this mask test are skipped whole, and only the
                                // rest are scanned byte by byte.
                                if ((((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L)) {
                                    // For index below lastIndex the inverted difference is
                                    // non-negative, so eight slots are read; at index equal to
                                    // lastIndex it is -1, the shift gives 1, and seven are read.
                                    // With three metadata words, lastIndex is 1: word 0 scans 8
                                    // slots, word 1 scans 7 and then the loop ends.
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((word and 0xffL) < 128L) {
                                            // Slot s of word i maps to element i*8+s, e.g. word 1
                                            // slot 3 is element 11.
                                            val interaction = elements[(index shl 3) + slot] as Interaction
                                            Launcher.launch(
                                                presenter.coroutineScope(),
                                                null,
                                                null,
                                                ReleaseTask(presenter, interaction, null, 0),
                                                3
                                            )
                                        }
                                        // Shifting by one byte brings the next slot's metadata
                                        // into the low byte for the next test.
                                        word = word shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // Clearing after the launches means each task has already been given its
                    // interaction before the set is emptied.
                    interactions.clear()
                }
                Unit
            }
            1 -> {
                (receiver as JobController).handleFailure(value as Throwable)
                Unit
            }
            2 -> {
                (receiver as PaymentAuthWebViewActivity).startActivity(value as Intent)
                Unit
            }
            3 -> {
                val error = value as Throwable?
                val activity = receiver as PaymentAuthWebViewActivity
                // A failure is reported to the error reporter and to analytics, and is stored in
                // the activity result; a success only sends the completion analytics event and
                // sets no result here.
                if (error != null) {
                    val errorReporter = ErrorReporterFactory.create(activity.applicationContext)
                    errorReporter.report(ErrorEvent.AUTH_WEB_VIEW_FAILURE, ExceptionWrapper.wrap(error))
                    val viewModel = activity.getViewModel()
                    val request = viewModel.analyticsRequestFactory
                        .createRequest(PaymentAnalyticsEvent.Auth3ds1ChallengeError)
                    viewModel.analyticsRequestExecutor.execute(request)
                    val result = activity.getViewModel().getPaymentResult().copy(
                        flowOutcome = 2,
                        exception = ExceptionWrapper.wrap(error),
                        canCancelSource = true
                    )
                    activity.setResult(-1, Intent().putExtras(result.toBundle()))
                } else {
                    val viewModel = activity.getViewModel()
                    val request = viewModel.analyticsRequestFactory
                        .createRequest(PaymentAnalyticsEvent.Auth3ds1ChallengeComplete)
                    viewModel.analyticsRequestExecutor.execute(request)
                }
                // Both outcomes end by finishing the activity.
                activity.finish()
                Unit
            }
            4 -> {
                (receiver as ShippingInfoWidget).applyAddress(value as AddressInput)
                Unit
            }
            5 -> {
                val source = value as ImageSource
                val activity = receiver as CropImageActivity
                val ordinal = source.ordinal
                // Ordinal 0 opens the camera and ordinal 1 the gallery; any other ordinal does
                // nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        activity.galleryLauncher.launch("image/*")
                    }
                } else {
                    // The temp file lives in the cache directory and is marked for deletion on
                    // exit; its URI is kept on the activity before the camera launches, so it can
                    // be read once the capture returns.
                    val file = File.createTempFile("tmp_image_file", ".png", activity.cacheDir)
                    file.createNewFile()
                    file.deleteOnExit()
                    val uri = UriHelper.getUriForFile(activity, file)
                    activity.tempImageUri = uri
                    activity.cameraLauncher.launch(uri)
                }
                Unit
            }
            6 -> {
                val result = value as ConfirmResult
                val viewModel = receiver as LauncherViewModel
                // The launched flag is reset before the result task starts, so saved state no
                // longer reports a launch in progress.
                viewModel.savedState.set("key_has_launched", false)
                Launcher.launch(viewModel.viewModelScope, null, null, LauncherResultTask(result, viewModel, null, 6), 3)
                Unit
            }
            else -> {
                // Any kind other than 0 to 6 lands here and casts the value to NextActionResult;
                // the result task gets 5 where the branch above passes 6.
                val result = value as NextActionResult
                val viewModel = receiver as LauncherViewModel
                viewModel.savedState.set("key_has_launched", false)
                Launcher.launch(viewModel.viewModelScope, null, null, LauncherResultTask(result, viewModel, null, 5), 3)
                Unit
            }
        }
    }
}
