/*
 * Runs many unrelated callback behaviours through one class: the kind field picks a branch inside
 * accept, apply, attachCompleter and then(task), and first and second hold that branch's two
 * captured values, which are cast only when the method runs. The other methods read first and
 * second the same way whatever kind is. These are the Rx subscribe, onEvent, onFileReady,
 * onViewCreated, bind, startTracking, create, onSuccess and then(result). The secondary
 * constructors fix kind to 1, 15 or 13 for the phone-verifier mapping and the two completer paths.
 * A kind paired with the wrong payload fails only later, as a ClassCastException inside the method
 * that reads it.
 */
package app.signin

import actions.ProgressAction
import actions.ScreenAction
import app.analytics.Analytics
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.api.Address2 as Address
import app.api.Point2 as GeoPoint
import api.PaymentDetails
import api.PhoneVerificationOptions
import api.PhoneVerificationType
import app.api.VerificationChannel as VerificationMethod
import api.VerificationState
import binding.Binder
import binding.BoundView
import callbacks.EmitterCallback
import cancellation.CancellationFlow
import cardform.CardFormState
import cards.CardOperation
import cardviews.CardFormLayout
import captcha.RecaptchaVerifier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lanviren.taxi.design.customviews.TextField
import commands.ApiCall
import commands.ChangeStateCommands
import com.google.firebase.components.ComponentFactory as InstanceFactory
import config.ConfigCache
import config.ConfigContainer
import config.ConfigFetcher
import config.ConfigMetadata
import config.RealtimeConnection
import configerrors.ServerException
import configerrors.ThrottleException
import kotlinx.coroutines.Job as JobKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlinx.coroutines.Job as WorkJob
import data.CardStore
import data.DanaApi
import data.GoPayApi
import data.ZainCashApi
import device.DeviceInfoProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.CompletableEmitter as CompletionEmitter
import errors.ErrorSupplier
import events.Event
import events.EventListener
import factories.FactoryLambda
import files.FileCallback
import filters.FilterLambda
import filters.PredicateLambda
import forms.CardFormBinder
import functions.ValueCallback as ValueConsumer
import functions.ValueMapper
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import app.geo.GeocodeRequest as GeocodeQuery
import geo.Geocoder
import handlers.QueueHandler
import hooks.ViewHook
import info.NamedValue
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor as ValueProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Objects
import java.util.Optional
import java.util.Spliterators
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import java.util.stream.StreamSupport
import jobs.JobLambda
import jobs.JobQueue
import jobs.QueuedJob
import kotlin.coroutines.CoroutineContext
import lambdas.ActionLambda
import lambdas.RunLambda
import launch.CompleterBlock
import lists.MappedItems
import localization.Localizer
import mappers.MapperLambda
import mapping.FallbackMapper
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import model.CancellationStatus
import model.Order
import app.messages.PaymentMethod
import notifications.OrderSource
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import reactive.EmitterSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse as RecaptchaResponse
import registry.GeocodeCacheWriter
import repos.CardsRepository
import com.google.firebase.components.ComponentContainer as DependencyContainer
import repos.GatewayStep
import repos.TopUpStep
import repos.WalletStep
import app.events.OrderEvent as FlowAction
import results.FlowResult
import runners.StartupTask
import safety.CrashGuard
import screens.PaymentScreenModel
import screens.TopUpModel
import screens.TopUpResultHandler
import com.facebook.FacebookSdk
import senders.CodeSender
import settings.AppSettings
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import singles.ResultEmitter
import state.CancellationSnapshot
import text.Strings
import theming.Icons
import themes.Theme
import tracking.EventTracker
import util.DataFactory
import util.DataListener
import util.MoneyUtils
import checks.Checks
import verification.PhoneVerificationModel
import verification.VerificationLambda
import verifiers.PhoneVerifier
import verifiers.PhoneVerifiers
import views.ViewCallback
import work.CancelFlag
import work.DirectExecutor
import cache.CacheHolder
import maps.ResultCache

/**
 * Multi-purpose callback; [kind] selects which of the wrapped behaviours this instance performs.
 */
class SwitchingCallback(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) :
  ValueConsumer,
  ValueMapper,
  EmitterSource,
  FileCallback,
  Binder,
  EventListener,
  OnSuccessListener<Any?>,
  ViewCallback,
  Resolver<Any?>,
  SuccessContinuation<Any?, Any?>,
  Continuation<Any?, Any?>,
  InstanceFactory<Any?> {

  /**
   * Builds the kind 1 instance that apply uses to turn one PhoneVerificationType into an Optional
   * verifier; activator is stored in first and callback in second.
   */
  constructor(
    sender: CodeSender,
    activator: ActionLambda,
    callback: VerificationLambda,
  ) : this(
    kind = 1,
    first = activator,
    second = callback,
  )

  /**
   * Kind 15 falls through to the else branch of attachCompleter, which runs block on executor and
   * returns Unit as the future's debug label.
   */
  constructor(
    executor: Executor,
    block: () -> Any?,
  ) : this(
    kind = 15,
    first = executor,
    second = block,
  )

  /**
   * Kind 13 selects the coroutine branch of attachCompleter, where the Job found in context is
   * tied to the completer's cancellation.
   */
  constructor(
    context: CoroutineContext,
    block: (Any?, Any?) -> Any?,
  ) : this(
    kind = 13,
    first = context,
    second = block,
  )

  /**
   * Wraps the source Single so its success and its error are each passed to the emitter through a
   * separate EmitterCallback, then queues the wrapped job on the shared JobQueue instead of
   * subscribing directly.
   */
  override fun subscribe(emitter: ResultEmitter) {
    val queue = first as JobQueue
    val source = second as Single<*>
    val job = QueuedJob()
    val onSuccess = EmitterCallback(emitter, 5)
    val observed = RxJavaPlugins.onAssembly(SingleDoOnSuccess(source, onSuccess))
    val onError = EmitterCallback(emitter, 6)
    job.single = RxJavaPlugins.onAssembly(SingleDoOnError(observed, onError))
    val cancel = QueueHandler(1, queue, job)
    // The disposable is installed before the job is queued, so disposing the emitter at any point
    // after enqueueing already reaches the QueueHandler built for this job.
    emitter.setDisposable(Disposable.fromAction(cancel))
    synchronized(queue.lock) {
      // pending is shared with drain, so the append happens under queue.lock; drain is called only
      // after the lock is released.
      queue.pending.addLast(job)
    }
    queue.drain()
  }

  override fun accept(value: Any?) {
    when (kind) {
      0 -> {
        // Kind 0 passes the new VerificationState together with the captured VerificationMethod to
        // the commands' onStateChanged.
        val host = first as ChangeStateHost
        val nextState = second as VerificationMethod
        (host.commands as ChangeStateCommands).onStateChanged.accept(value as VerificationState, nextState)
      }
      2 -> {
        val completed = first as AtomicBoolean
        val emitter = second as CompletionEmitter
        // Completes the emitter only if the flag is already set when the value arrives; otherwise
        // the value is ignored and the emitter stays open.
        if (completed.get()) {
          emitter.onComplete()
        }
      }
      11 -> {
        val compositionEventDispatcher = first as PaymentScreenModel
        val messageId = second as String
        val status = value as Boolean
        // Only a false status opens the URL for the captured id; a true status does nothing.
        if (!status) {
          compositionEventDispatcher.dispatch(ScreenAction.OPEN_URL, messageId)
        }
      }
      20 -> {
        val screen = first as PaymentScreenModel
        val compositionId = second as String
        // The progress indicator is shown before the card groups are filtered and passed to
        // updateCards.
        screen.dispatch(ProgressAction.SHOW_CARD_PROCESSING_PROGRESS, java.lang.Boolean.TRUE)
        val operations = ((screen.cardsRepository as CardsRepository).store as CardStore).state.cardsById.values
        val remaining = ArrayList<Any?>()
        // Each value in cardsById is a collection of CardOperation, and only its first element is
        // checked, so an empty group would throw NoSuchElementException from next().
        for (entry in operations) {
          // Keep every group whose first operation does not belong to this card.
          if (!Objects.equals(((entry as Collection<*>).iterator().next() as CardOperation).cardId(), compositionId)) {
            remaining.add(entry)
          }
        }
        // With groups for cards "a" and "b" and compositionId "a", only the "b" group is passed
        // on, and updateCards replaces the list with it.
        screen.updateCards(remaining)
      }
      21 -> {
        // Caches the geocoded address under the query that produced it, so the same query can be
        // answered from ResultCache.
        val writer = first as GeocodeCacheWriter
        val query = second as GeocodeQuery
        val address = value as Address
        ((writer.holder as CacheHolder).entries as ResultCache).put(query, address)
      }
      23 -> {
        val that = first as DeviceInfoProvider
        @Suppress("UNCHECKED_CAST")
        val callback = second as Consumer<Any?>
        // Kind 23 receives a failure; after logging it, the callback still gets a null result, so
        // its caller is answered on the error path too.
        val t = value as Throwable
        that.logger.error("Error on getDeviceInfo.", t)
        callback.accept(null)
      }
      else -> {
        // The default branch handles a cancellation status for the captured order and reports the
        // outcome through the flow's resultListener.
        val flow = first as CancellationFlow
        @Suppress("UNCHECKED_CAST")
        val resultListener = flow.resultListener as Consumer<Any?>
        val notification = second as Order
        val status = value as CancellationStatus
        val currentNotification = (flow.orderSource as OrderSource).currentOrder()
        // The snapshot is recorded before the order comparison, so lastStatus holds the newest
        // reason and comment even when the order has since changed.
        flow.lastStatus = CancellationSnapshot(currentNotification, status.reason, status.comment)
        // Compared with equals: a confirmed status for the still-current order yields the success
        // action, an unconfirmed one re-fetches, and a different current order yields
        // NOTIFY_CANCELLATION_ERROR.
        if (notification == currentNotification) {
          if (status.confirmed) {
            resultListener.accept(FlowResult(flow.successAction as FlowAction, null))
          } else {
            flow.refresh(currentNotification)
          }
        } else {
          resultListener.accept(
            FlowResult(
              FlowAction.NOTIFY_CANCELLATION_ERROR,
              null,
            ),
          )
        }
      }
    }
  }

  override fun apply(input: Any?): Any? {
    when (kind) {
      1 -> {
        val activator = first as ActionLambda
        val callback = second as VerificationLambda
        val verificationType = input as PhoneVerificationType
        // Ordinal 1 maps to SERVER_SMS and ordinal 2 to SERVER_MISSED_CALL; any other ordinal, for
        // example 0, only logs a warning and leaves verifier null.
        val ordinal = verificationType.ordinal
        var verifier: PhoneVerifier? = null
        if (ordinal != 1) {
          if (ordinal != 2) {
            PhoneVerifiers.logger.warn("Unsupported PhoneVerificationType = " + verificationType)
          } else {
            verifier = PhoneVerifier(VerificationMethod.SERVER_MISSED_CALL, activator, callback)
          }
        } else {
          verifier = PhoneVerifier(VerificationMethod.SERVER_SMS, activator, callback)
        }
        // ofNullable turns an unsupported type into an empty Optional rather than a null result,
        // which the pipeline in kind 4 can filter out.
        return Optional.ofNullable(verifier)
      }
      4 -> {
        val model = first as PhoneVerificationModel
        val number = second as String
        val options = input as PhoneVerificationOptions
        // The phone number is stored on the model before the verifier pipeline is built and run.
        model.phoneNumber = number
        val sender = model.sender
        val activator = ActionLambda(model, 14)
        val callback = VerificationLambda(model, 4)
        val types = options.types
        // fromIterable emits the types in list order on the calling thread, so the order of
        // options.types decides which supported verifier is chosen.
        val source = Observable.fromIterable(types)
        // Each type is mapped through a kind 1 instance that carries the model's activator and
        // callback.
        val toVerifier = SwitchingCallback(sender, activator, callback)
        val mapped = RxJavaPlugins.onAssembly(ObservableMap(source, toVerifier))
        val present = RxJavaPlugins.onAssembly(ObservableFilter(mapped, MapperLambda(23)))
        val unwrapped = RxJavaPlugins.onAssembly(ObservableMap(present, FilterLambda(23)))
        val limited = RxJavaPlugins.onAssembly(ObservableFilter(unwrapped, PredicateLambda(23)))
        // Take the first supported verifier, failing when none matches.
        val verifier = limited.blockingStream()
          .findFirst()
          .orElseThrow(ErrorSupplier(types, 25)) as PhoneVerifier
        // The chosen verifier is stored on the model and given the model's listener before it is
        // returned.
        model.verifier = verifier
        verifier.listener = model.verifierListener
        return verifier
      }
      12 -> {
        val currencyRepository = first as TopUpModel
        val watchId = second as String
        // Kind 12 selects a top-up Single by the ordinal of the input mode, then passes its result
        // to TopUpResultHandler.
        val value = input as PaymentDetails
        val inputData = currencyRepository.input
        val fakePayment = inputData.mode
        val paymentCurrency = inputData.gateway
        val paymentStatus = currencyRepository.request
        var single: Single<Any?>? = null
        when (fakePayment.ordinal) {
          // The fake mode uses the model's fakeOptions together with the captured watchId.
          1 -> single = currencyRepository.repository.fakeTopUp(value, currencyRepository.fakeOptions, paymentStatus, watchId)
          // Apple Pay gives an error Single, so the failure reaches the subscriber through onError
          // instead of being thrown here.
          2 -> single = Single.error(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
          3 -> single = currencyRepository.repository.cardTopUp(value, paymentCurrency, paymentStatus)
          4 -> {
            val repository = currencyRepository.repository
            // requireNonNull makes a null amount fail here with NullPointerException, before any
            // payment is created.
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            // Wallet branches chain three steps: create the payment from the gateway, pass it to a
            // provider API or gateway step, then pass that to the top-up or wallet step.
            val payment = paymentCurrency.createPayment(PaymentMethod.BY_GOPAY, amount)
            val api = repository.goPayApi as GoPayApi
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, ApiCall(api, 9)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, TopUpStep(repository, value, paymentStatus, 3)))
          }
          5 -> {
            val repository = currencyRepository.repository
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            // Same chain as the M-Pesa branch below, differing only in the payment method passed
            // to both createPayment and WalletStep.
            val method = PaymentMethod.BY_MTN
            val payment = paymentCurrency.createPayment(method, amount)
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, GatewayStep(repository, 4)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, WalletStep(repository, method, value, paymentStatus, 2)))
          }
          6 -> single = Single.error(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
          7 -> {
            val repository = currencyRepository.repository
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            val method = PaymentMethod.BY_MPESA
            val payment = paymentCurrency.createPayment(method, amount)
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, GatewayStep(repository, 4)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, WalletStep(repository, method, value, paymentStatus, 2)))
          }
          8 -> {
            val repository = currencyRepository.repository
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            val payment = paymentCurrency.createPayment(PaymentMethod.BY_ZAIN_CASH, amount)
            val api = repository.zainCashApi as ZainCashApi
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, ApiCall(api, 10)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, TopUpStep(repository, value, paymentStatus, 5)))
          }
          // Direct mode calls the repository in one step, as the card branch does, with no payment
          // creation first.
          9 -> single = currencyRepository.repository.directTopUp(value, paymentCurrency, paymentStatus)
          10 -> {
            val repository = currencyRepository.repository
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            val payment = paymentCurrency.createPayment(PaymentMethod.BY_DANA_E_WALLET, amount)
            val api = repository.danaApi as DanaApi
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, ApiCall(api, 11)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, TopUpStep(repository, value, paymentStatus, 0)))
          }
          11 -> {
            val repository = currencyRepository.repository
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            val payment = paymentCurrency.createPayment(PaymentMethod.BY_RAHAL, amount)
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, GatewayStep(repository, 0)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, TopUpStep(repository, value, paymentStatus, 1)))
          }
          12 -> {
            val repository = currencyRepository.repository
            val amount = MoneyUtils.toAmount(paymentStatus.amount)
            Objects.requireNonNull(amount)
            val payment = paymentCurrency.createPayment(PaymentMethod.BY_ORANGE_MONEY, amount)
            val confirmed = RxJavaPlugins.onAssembly(SingleFlatMap(payment, GatewayStep(repository, 2)))
            single = RxJavaPlugins.onAssembly(SingleFlatMap(confirmed, TopUpStep(repository, value, paymentStatus, 4)))
          }
          else -> {}
        }
        val resultHandler = TopUpResultHandler(currencyRepository, fakePayment, 0)
        // single is set only for ordinals 1 to 12; for any other ordinal, including 0, the !!
        // throws NullPointerException.
        return RxJavaPlugins.onAssembly(SingleFlatMapMaybe(single!!, resultHandler))
      }
      else -> {
        // The default branch runs when platform geocoding fails: it records an analytics event,
        // logs the error and returns the fallback geocoder's result for the same point.
        val geocoder = first as Geocoder
        val point = second as GeoPoint
        val error = input as Throwable
        Analytics.track("DEV_Geo_Geocode_Used_On_Platform_Failed")
        geocoder.logger.error("Error on geocoding.", error)
        return geocoder.fallback.geocode(point).map(FallbackMapper(18))
      }
    }
  }

  /**
   * Forwards the event to first and then to second; if the first listener throws, the second is
   * not called.
   */
  override fun onEvent(event: Event) {
    (first as EventListener).onEvent(event)
    (second as EventListener).onEvent(event)
  }

  /**
   * Listener and file are both set before onAvailable runs, so the callback sees them; if
   * onAvailable is null the data is only stored.
   */
  override fun onFileReady(file: File) {
    val factory = first as DataFactory
    val listener = second as DataListener
    factory.listener = listener
    factory.file = file
    val dataFactoryAvailableCallback = factory.onAvailable
    if (dataFactoryAvailableCallback == null) {
      return
    }
    dataFactoryAvailableCallback.run()
  }

  /**
   * The view is added to the text field before the hook runs, so the hook receives a view that
   * already has a parent.
   */
  override fun onViewCreated(view: View) {
    val textField: ViewGroup = first as TextField
    val callback = second as ViewHook
    textField.addView(view)
    callback.invoke(view)
  }

  /**
   * The value returned from each branch serves as the future's debug label; the result itself is
   * delivered through the completer.
   */
  override fun attachCompleter(completer: Completer<Any?>): Any? {
    when (kind) {
      13 -> {
        val context = first as CoroutineContext
        val start = StartMode.DEFAULT
        @Suppress("UNCHECKED_CAST")
        val block = second as (Any?, Any?) -> Any?
        val job = context.get(JobKey) as WorkJob?
        val cancelJob = JobLambda(job, 27)
        // DirectExecutor runs the cancellation listener on whatever thread cancels the future.
        completer.addCancellationListener(
          cancelJob,
          DirectExecutor.INSTANCE,
        )
        return CoroutineScope(context).launch(start = start, block = CompleterBlock(block, completer, null))
      }
      14 -> {
        val executor = first as Executor
        val operation = second as () -> Any?
        val cancelled = AtomicBoolean(false)
        val onCancelListener = CancelFlag(cancelled, 0)
        completer.addCancellationListener(
          onCancelListener,
          DirectExecutor.INSTANCE,
        )
        executor.execute(RunLambda(cancelled, completer, operation, 18))
        return "setForegroundAsync"
      }
      else -> {
        // Kind 15 and any other kind not handled above use this branch, which differs from kind 14
        // in the arguments to CancelFlag and RunLambda and in returning Unit.
        val executor = first as Executor
        @Suppress("UNCHECKED_CAST")
        val operation = second as () -> Any?
        val cancelled = AtomicBoolean(false)
        val onCancelListener = CancelFlag(cancelled, 1)
        completer.addCancellationListener(
          onCancelListener,
          DirectExecutor.INSTANCE,
        )
        executor.execute(RunLambda(cancelled, completer, operation))
        return Unit
      }
    }
  }

  /**
   * Copies a CardFormState into the CardFormLayout, using the theme for icons and card rows.
   */
  override fun bind(
    item: Any?,
    view: BoundView,
  ) {
    val that: Localizer = first as CardFormBinder
    val theme = second as Theme
    val cardFormValue = item as CardFormState
    val state = view as CardFormLayout

    val cardholder = state.cardholderInput
    val cardholderName = cardFormValue.cardholderName
    val notice = cardFormValue.notice
    val cards = cardFormValue.cards
    cardholder.setValue(cardholderName)
    val noticeLabel = state.noticeLabel
    val cardList = state.cardList
    val securityIconView = state.securityIcon
    val verified = cardFormValue.verified
    // The cardholder field can be edited only when the form is verified.
    cardholder.setEnabled(verified)

    val securityIconGroup = state.securityLabel
    val showSecurityLabel = cardFormValue.showSecurityLabel
    var iconName: String? = null
    // The security note is fetched only when the label is shown; otherwise the text is cleared to
    // null and the label hidden.
    val securityText = if (showSecurityLabel) that.texts().securityNote() else null
    securityIconGroup.setText(securityText)
    securityIconGroup.setVisible(showSecurityLabel)

    // verified takes priority: verified gives IC_TICK_SMALL, unverified and not secure gives
    // IC_SECURE, and unverified but secure leaves null, which hides the icon.
    if (verified) {
      iconName = "IC_TICK_SMALL"
    } else if (!cardFormValue.secure) {
      iconName = "IC_SECURE"
    }
    Icons.setIcon(theme, iconName, securityIconView)
    securityIconView.setVisible(iconName != null)

    val emailView = state.emailLabel
    emailView.setText(cardFormValue.email)

    val emailRememberView = state.emailRememberLabel
    emailRememberView.setText(cardFormValue.emailRemember)

    state.payoutList.setItems(MappedItems(4, cardFormValue.payouts, FactoryLambda(28)))

    val payoutNoticeView = state.payoutNoticeLabel
    payoutNoticeView.setText(cardFormValue.payoutNotice)

    val savedCardsView = state.savedCardsLabel
    savedCardsView.setText(cardFormValue.savedCards)

    cardList.setItems(MappedItems(4, cards, ActionLambda(theme, 15)))
    // The card list is hidden when the form has no cards, though its items are still set.
    cardList.setVisible(cards.size > 0)

    noticeLabel.setText(notice)
    // The notice label is hidden when the notice is empty.
    noticeLabel.setVisible(Strings.isNotEmpty(notice))
  }

  /**
   * Starts event tracking at most once, after several checks; each failure is passed to
   * CrashGuard, scoped to the SDK class, the tracker instance or the tracker class.
   */
  fun startTracking() {
    val settings = first as AppSettings?
    val appId = second as String
    // If CrashGuard has disabled EventTracker, nothing runs, including the settings check.
    if (CrashGuard.isDisabled(EventTracker::class.java)) return
    try {
      val active = settings != null && settings.enabled
      val enabled =
        !CrashGuard.isDisabled(FacebookSdk::class.java) &&
          try {
            FacebookSdk.getAutoLogAppEventsEnabled()
          } catch (e: Throwable) {
            CrashGuard.handle(FacebookSdk::class.java, e)
            false
          }
      // Tracking needs both enabled settings and auto-logging; a null settings object counts as
      // disabled.
      if (!active || !enabled) return
      val tracker = EventTracker.INSTANCE
      if (!CrashGuard.isDisabled(tracker)) {
        try {
          // started is set before the startup task is submitted, so later calls skip the
          // submission.
          if (!EventTracker.started) {
            EventTracker.started = true
            FacebookSdk.getExecutor().execute(StartupTask(appId, 1))
          }
        } catch (e: Throwable) {
          CrashGuard.handle(tracker, e)
        }
      }
    } catch (e: Throwable) {
      CrashGuard.handle(EventTracker::class.java, e)
    }
  }

  override fun create(
    container: DependencyContainer,
  ): Any? {
    // Reads the Context from the dependency container, extracts a label from it and pairs it with
    // the endpoint in a NamedValue.
    val endpoint = first as String
    val endpointLabel = second as ValueProvider<Context>
    val context =
      container.get(android.content.Context::class.java) as android.content.Context
    val label = endpointLabel.extract(context)
    return NamedValue(endpoint, label)
  }

  override fun then(task: Task<Any?>): Any? {
    when (kind) {
      17 -> {
        @Suppress("UNCHECKED_CAST")
        val headers = second as HashMap<String, String>
        // Kind 17 passes the previous task to fetch with the captured headers.
        return (first as ConfigFetcher).fetch(task, 0L, headers)
      }
      18 -> {
        val fetcher = first as ConfigFetcher
        val fetchStartTime = second as Date
        // Kind 18 writes the fetch outcome to preferences under the metadata lock: -1 plus the
        // start time on success, 2 for a ThrottleException, and 1 for any other exception.
        if (task.isSuccessful) {
          val metadata = fetcher.metadata
          synchronized(metadata.lock) {
            metadata.prefs.edit().putInt("last_fetch_status", -1)
              .putLong("last_fetch_time_in_millis", fetchStartTime.time).apply()
          }
        } else {
          val ex = task.exception
          // A failed task whose exception is null leaves the stored status unchanged.
          if (ex != null) {
            if (ex is ThrottleException) {
              val metadata = fetcher.metadata
              synchronized(metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
              }
            } else {
              val metadata = fetcher.metadata
              synchronized(metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
              }
            }
          }
        }
        // The same task is returned, so the next step in the chain sees the original success or
        // failure.
        return task
      }
      else -> {
        // The default branch makes one realtime connection attempt and, in finally, decides to
        // retry or report an error.
        val config = first as RealtimeConnection
        val connectionTask = second as Task<*>
        var isRetryable = true
        var status: Int? = null
        var connection: HttpURLConnection? = null
        try {
          if (!connectionTask.isSuccessful) {
            // A failed connection task becomes an IOException, so it follows the same retry path
            // as a network error.
            throw IOException(connectionTask.exception)
          }
          synchronized(config) { config.connecting = true }
          connection = connectionTask.result as HttpURLConnection
          val responseCode = connection.responseCode
          status = responseCode
          if (responseCode == 200) {
            // On HTTP 200 the retry budget is reset to 8 and backoff cleared before the stream is
            // listened to.
            synchronized(config) { config.retriesRemaining = 8 }
            config.backoffStore.updateBackoff(0, ConfigMetadata.NO_BACKOFF)
            config.openStream(connection).listen()
          }
        } catch (e: IOException) {
          Log.d(
            "FirebaseRemoteConfig",
            "Exception connecting to real-time RC backend. Retrying the connection...",
            e,
          )
        } finally {
          RealtimeConnection.closeConnection(connection)
          synchronized(config) { config.connecting = false }

          // A null status, meaning no response code was read, counts as retryable.
          if (status != null && !RealtimeConnection.isRetryableCode(status)) {
            isRetryable = false
          }

          if (isRetryable) {
            val systemTimestamp = System.currentTimeMillis()
            // The failure time is recorded for every retryable outcome, before the retry-or-error
            // decision below.
            config.recordFailureTime(Date(systemTimestamp))
          }

          // A 200 response never reaches this branch and always ends in retryConnection; only a
          // status that isRetryableCode rejects produces a ServerException.
          if (!isRetryable && status != 200) {
            val code = status!!
            var rcErrorMessage =
              String.format(
                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                status,
              )
            // A 403 carries its own error message in the response body.
            if (code == 403) {
              // For a 403 the error stream is read, and its message replaces the generic status
              // text.
              rcErrorMessage = RealtimeConnection.readErrorMessage(connection!!.errorStream)
            }
            config.propagateError(ServerException(code, 0, rcErrorMessage))
          } else {
            config.retryConnection()
          }
        }
        // Always returns a completed null task; the outcome is reported only through the
        // RealtimeConnection calls above.
        return Tasks.forResult(null)
      }
    }
  }

  override fun onSuccess(result: Any?) {
    val verifier = first as RecaptchaVerifier
    val emitter = second as ResultEmitter
    val recaptchaResponse = result as RecaptchaResponse
    val recaptchaToken =
      recaptchaResponse.tokenResult

    // Exactly one of onSuccess or onError reaches the emitter: a non-empty token succeeds, and an
    // empty token becomes an error even though reCAPTCHA itself succeeded.
    if (Strings.isNotEmpty(recaptchaToken)) {
      verifier.logger.info("Recaptcha succeeded")
      emitter.onSuccess(recaptchaToken)
    } else {
      emitter.onError(RuntimeException("Recaptcha operation succeeded, but token is empty"))
    }
  }

  override fun then(result: Any?): Task<Any?> {
    val proxy = first as ConfigCache
    val response = second as ConfigContainer
    // Ignores the incoming result; sets the cache's current task to a completed task holding the
    // container while holding the cache's monitor, then returns a separate completed task with the
    // same container.
    synchronized(proxy) {
      proxy.current = Tasks.forResult(response)
    }
    return Tasks.forResult<Any?>(response)
  }
}
