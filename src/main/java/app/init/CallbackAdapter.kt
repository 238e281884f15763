/*
 * A multi-role callback whose behaviour depends on which constructor built it, through kind,
 * target and flag. As a Mapper, kind 0 turns UpdateInfo into a Single of the activity result after
 * launching the update intent, and any other kind maps an ActivityOutcome to an UpdateResult. The
 * same class also serves as a toolbar menu callback, an index writer that joins with commas into a
 * StringBuilder, a first-strong text direction check, and a recycler that either recycles inline
 * or posts to a main-thread Handler. Each role casts target to the type it expects, so calling a
 * method on an instance built for another role throws ClassCastException.
 */
package app.init

import app.activity.RxResultProcessingActivity
import android.app.PendingIntent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.ActionMenuView
import appupdate.UpdateInfo
import appupdate.UpdateManager
import bidi.FirstStrongAlgorithm
import functions.Mapper
import indices.IndexVisitor
import indices.IndexedItem
import menu.MenuCallback
import menu.MenuModel
import messaging.MessageCallback
import recycling.Recyclable
import results.ActivityOutcome
import results.SenderRequest
import rx.RxSingle
import toolbar.ToolbarCallbacks
import update.AppUpdater
import update.UpdateResult

class CallbackAdapter : Mapper, MenuCallback, IndexVisitor {

    /**
     * Only apply reads it: 0 launches the update flow, and any other value maps the result; the
     * other constructors set 2, 4 or 6.
     */
    var kind: Int
    val target: Any?
    var flag: Boolean = false

    constructor(kind: Int, target: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(@Suppress("UNUSED_PARAMETER") manager: UpdateManager, activity: RxResultProcessingActivity, flag: Boolean) {
        this.kind = 0
        this.target = activity
        this.flag = flag
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    constructor() {
        this.kind = 2
        // The Handler is bound to the main looper, so resources deferred by dispatch are handled
        // on the main thread.
        this.target = Handler(Looper.getMainLooper(), MessageCallback(1))
    }

    /**
     * Here flag is the answer isRtl gives when the algorithm is null or no strong character is
     * found.
     */
    constructor(algorithm: FirstStrongAlgorithm?, flag: Boolean) : this(algorithm, 4) {
        this.flag = flag
    }

    /**
     * flag starts true so the first index is written without a separator.
     */
    constructor(builder: StringBuilder) {
        this.kind = 6
        this.target = builder
        this.flag = true
    }

    override fun appendIndex(item: IndexedItem?, index: Int) {
        val builder = target as StringBuilder
        // Appending 3, then 5, then 8 produces "3, 5, 8".
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }

        builder.append(index)
    }

    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                val info = value as UpdateInfo
                val activity = target as RxResultProcessingActivity
                val availability = info.availability
                var pendingIntent: PendingIntent? = info.immediateIntent
                val fallbackIntent: PendingIntent? = info.flexibleIntent
                // Only availability 2 starts the flow; any other value returns a Single that fails
                // with UPDATE_FAILED.
                val requestExecuted: RxSingle = if (availability == 2) {
                    val contract = StoreLinkHandler.intentSenderContract
                    val launcher = activity.getActivityResultLauncher(contract)
                    val immediate: Boolean = flag
                    var safeFlags = 1 or (1 shl 1)
                    safeFlags = safeFlags.toByte().toInt()
                    if (safeFlags != 3) {
                        val sb = StringBuilder()
                        if (safeFlags and 0b1 == 0) {
                            sb.append(" appUpdateType")
                        }
                        if (safeFlags and 0b10 == 0) {
                            sb.append(" allowAssetPackDeletion")
                        }

                        throw IllegalStateException("Missing required properties:$sb")
                    }

                    // The immediate flag picks the immediate intent; otherwise the flexible one is
                    // used.
                    val intent = if (!immediate) {
                        fallbackIntent
                    } else {
                        pendingIntent
                    }
                    // info.used lets each UpdateInfo launch at most once; a second apply on the
                    // same info skips the launch but still waits for a result.
                    if (intent != null && !info.used) {
                        info.used = true
                        // Repeats the choice made for intent, so the value is non-null here.
                        pendingIntent = if (!immediate) fallbackIntent else pendingIntent
                        val intentSender = pendingIntent!!.intentSender
                        launcher.launch(SenderRequest(intentSender, null, 0, 0))
                    }

                    // The same contract object used to get the launcher keys the result stream;
                    // firstOrError turns the first result into a Single, and the Single fails if
                    // the stream ends empty.
                    activity.getActivityResultObservable(contract).firstOrError()
                } else {
                    RxSingle.error(AppUpdater.UPDATE_FAILED)
                }

                return requestExecuted
            }
            else -> {
                val outcome = value as ActivityOutcome
                val immediate = flag
                val failure = AppUpdater.UPDATE_FAILED
                // RESULT_OK (-1) becomes a foreground or background update depending on flag,
                // RESULT_CANCELED (0) becomes USER_CANCELED, and any other code throws
                // UPDATE_FAILED, which fails the Single.
                return when (outcome.resultCode) {
                    -1 -> if (immediate) UpdateResult.UPDATED_FOREGROUND else UpdateResult.UPDATING_BACKGROUND
                    0 -> UpdateResult.USER_CANCELED
                    else -> throw failure
                }
            }
        }
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        val callbacks = target as ToolbarCallbacks
        // While a close is in progress, a nested onMenuClosed call returns at once; flag is
        // cleared again at the end.
        if (flag) return
        flag = true

        val actionMenuView: ActionMenuView? = callbacks.decor.toolbar.menuView
        if (actionMenuView != null) {
            val presenter = actionMenuView.N
            if (presenter != null) {
                presenter.hideOverflow()
                val popup = presenter.actionButtonPopup
                if (popup != null && popup.isShowing()) {
                    popup.popup.dismiss()
                }
            }
        }

        callbacks.windowCallback.onPanelClosed(108, menu)

        flag = false
    }

    fun isFlagSet(): Boolean {
        return flag
    }

    fun isRtl(text: CharSequence?, length: Int): Boolean {
        // Throws when text is null, when length is negative or when length exceeds the text
        // length.
        if (text == null || length < 0 || text.length - length < 0) {
            throw IllegalArgumentException()
        }

        // With a null algorithm no characters are scanned and flag is the answer.
        val algorithm = target as FirstStrongAlgorithm?
        if (algorithm == null) {
            return isFlagSet()
        }

        // Stops at the first strong character: 0 is right-to-left, 1 is left-to-right, 2 is still undetermined
        var result = 2
        var index = 0
        while (index < length && result == 2) {
            // These are the standard Character directionality codes: 0, 14 and 15 are
            // left-to-right, embedding and override; 1, 2, 16 and 17 are right-to-left, Arabic,
            // embedding and override. "abc" stops at 'a' and gives false; a string of digits and
            // spaces stays at 2 and falls back to flag.
            result = when (Character.getDirectionality(text[index]).toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }

        return when (result) {
            0 -> true
            1 -> false
            else -> isFlagSet()
        }
    }

    @Synchronized
    fun dispatch(resource: Recyclable, forceDeferred: Boolean) {
        // Recycles inline only when no recycle is already running here and deferral is not forced.
        // A recycle started from inside recycle() sees flag true and is posted instead, as are
        // forced ones. @Synchronized makes the check and the set atomic across threads.
        if (!flag && !forceDeferred) {
            flag = true
            resource.recycle()
            flag = false
        } else {
            // The message carries what=1 and the resource as obj, for the Handler's callback to
            // process.
            val message = (target as Handler).obtainMessage(1, resource)
            message.sendToTarget()
        }
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        (target as ToolbarCallbacks).windowCallback.onMenuOpened(108, menu)
        // Always returns true after forwarding the open to the window callback.
        return true
    }
}
