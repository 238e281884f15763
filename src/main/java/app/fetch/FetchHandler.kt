/*
 * Packs the arguments of several callbacks into one object and runs whichever callback its caller
 * needs. Each constructor stores its arguments in the five shared slots in a fixed layout and sets
 * a kind tag. Each callback casts the slots back to that layout. subscribe downloads an HTTP
 * response body and emits it to a Single. apply either sends a card form through a gate or builds
 * a staged pipeline over a record batch, and attachCompleter schedules a traced operation. then
 * runs a config fetch after the installation ID and token tasks finish, and caches the configs
 * only when the status is 0.
 */
package app.fetch

import actions.IndexedAction
import adapters.ActionAdapter
import androidx.lifecycle.I_2
import app.api.Identifier
import app.api.Money
import com.google.firebase.installations.InstallationTokenResult as AuthToken
import calls.IndexedCallable
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.init.TripRepository
import common.KeyMatcher
import completion.FinalStage
import config.ConfigFetcher
import continuations.IndexedContinuation
import errors.ConfigClientException
import errors.ConfigException
import flow.FlowSource
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.messaging2.ResultCallbackAdapter
import com.google.firebase.perf.metrics.HttpMetric
import app.payment2.CardFormState
import app.payment2.CardMethod
import pipeline.PipelineAction
import pipeline.PipelineHost
import pipeline.PipelineStep
import proto.RecordBatch
import signin.IndexedSuccessStep
import stages.BufferStage
import stages.SourceStage
import stages.TerminalStage
import stages.TransformStage
import tracing.OperationTracer
import util.tuple.Pair2 as ValuePair
import checks.Checks
import work.TracedOperation
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * Shared callback object. [apply] picks its behaviour from [kind]; the other
 * callbacks read the stored arguments directly.
 */
class FetchHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val url: Serializable?
) : Function<Any, Any>,
    SingleOnSubscribe<Any>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Continuation<Any?, Any?> {

  /**
   * The kind tag comes last here but first in the primary constructor. Callers pass the slots in
   * their stored order and then the tag. Kind 0, which only apply reads, can be built only through
   * this constructor.
   */
  constructor(
      primary: Any?,
      secondary: Any?,
      tertiary: Any?,
      quaternary: Serializable?,
      url: Serializable?,
      kind: Int
  ) : this(kind, primary, secondary, tertiary, quaternary, url)

  /**
   * Reads the response of [connection] into a byte stream. [fetcher] is not used.
   */
  constructor(
      fetcher: TripRepository,
      connection: HttpURLConnection,
      headers: List<*>?,
      setup: Function<Any, Any>,
      trace: HttpMetric?,
      url: String
  ) : this(1, connection, headers, setup, trace, url)

  /**
   * Stores the key in the url slot, then host, step, action and callback in the four other slots.
   * apply's pipeline branch reads them back in this same layout.
   */
  constructor(
      host: PipelineHost,
      key: String,
      step: PipelineStep,
      action: PipelineAction,
      callback: ResultCallbackAdapter
  ) : this(2, host, step, action, callback, key)

  /**
   * Runs [block] on [executor], reporting to the completer given in [attachCompleter].
   */
  constructor(
      executor: Executor,
      tracer: OperationTracer,
      label: String,
      block: Function0<*>,
      state: I_2
  ) : this(3, executor, tracer, block, state, label)

  /**
   * These casts assume the kind-1 layout. They run before the try, so the catch below never
   * handles a cast failure.
   */
  override fun subscribe(emitter: SingleEmitter<Any>) {
    val connection = primary as HttpURLConnection
    val headers = secondary as List<*>?
    val setup = tertiary as Function<Any, Any>
    val trace = quaternary as HttpMetric?
    val address = url as String?
    connection.readTimeout = 15000
    connection.connectTimeout = 15000
    // A null list adds no properties. Each element must be a ValuePair whose first and second are
    // Strings or null.
    if (headers != null) {
      for (header in headers) {
        val pair = header as ValuePair
        connection.setRequestProperty(pair.first as String?, pair.second as String?)
      }
    }

    try {
      // The setup callback gets the connection before it opens and must return a Boolean. If it
      // returns false, the thrown error includes the address and is still passed to onError by the
      // catch.
      if (!(setup.apply(connection) as Boolean)) {
        throw RuntimeException("Connection setup failure. Url: " + address)
      }

      // Reading inputStream opens the connection and sends the request. For an error status such
      // as 404, HttpURLConnection throws here.
      val inputStream = connection.inputStream
      val stream = BufferedInputStream(inputStream)
      val outputStream = ByteArrayOutputStream()
      // read returns 0..255, or -1 at the end of the stream. For example, 200 becomes the byte -56
      // and then the int -56, and write keeps only the low eight bits, so 200 is written.
      var read = stream.read()
      while (read != -1) {
        outputStream.write(read.toByte().toInt())
        read = stream.read()
      }
      stream.close()

      // The emitted value is the ByteArrayOutputStream itself, not a copy of its bytes.
      emitter.onSuccess(outputStream)
      if (trace != null) {
        trace.setHttpResponseCode(connection.responseCode)
        trace.setResponseContentType(connection.contentType)
        // contentLength is -1 when the server sends no length, so the recorded size can be -1.
        trace.setResponsePayloadSize(connection.contentLength.toLong())
        trace.stop()
        return
      }
    } catch (error: Throwable) {
      // After disposal nobody is subscribed, so the error is dropped instead of being emitted.
      if (!emitter.isDisposed()) {
        emitter.onError(error)
      }
    } finally {
      // This also runs after the early return and after any failure, so the connection is always
      // disconnected.
      connection.disconnect()
    }
  }

  /**
   * Kind 0 selects the payment layout, and every other kind takes the pipeline branch. Only
   * callers that store the kind-2 layout match that branch.
   */
  override fun apply(o: Any): Any {
    when (kind) {
      0 -> {
        val orchestrator = primary as PaymentOrchestrator
        val identifier = secondary as Identifier?
        val method = tertiary as CardMethod?
        val amount = quaternary as Money?
        val key = url as String?
        val form = o as CardFormState
        // process is wrapped in a lambda, so it runs only if and when the gate invokes it with the
        // form's key.
        return (orchestrator.gate as CallGate).run(
            form.key,
            { orchestrator.process(identifier, method, amount, key) },
            form
        )
      }
      else -> {
        val host = primary as PipelineHost
        val key = url as String?
        val step = secondary as PipelineStep?
        val action = tertiary as PipelineAction?
        val callback = quaternary as ResultCallbackAdapter?
        val batch = o as RecordBatch
        val records = batch.records()
        val sourceBufferSize = FlowSource.bufferSize
        // A null record list stops the build here with the message "source is null".
        Checks.requireNonNull(records, "source is null")
        val source = SourceStage(records, 2)
        val hostStep = PipelineStep(host, 2)
        // Each record from the source passes through a PipelineStep for the host. The KeyMatcher
        // for the key, then the step, action and callback, are chained after it.
        val mapped = TransformStage(source, hostStep, 0)
        val matcher = KeyMatcher(key)
        val chain: BufferStage = TransformStage(mapped, matcher, 0).andThen(step).andThen(action).andThen(callback)
        val indexedAction = IndexedAction(8)
        val wrapped = TransformStage(chain)
        val adapter = ActionAdapter(indexedAction)
        val adapted = TransformStage(wrapped, adapter, 1)
        val bufferSize = FlowSource.bufferSize
        // The buffer size must be positive before the BufferStage that uses it is built.
        Checks.requirePositive(bufferSize, "bufferSize")
        val buffered = BufferStage(adapted, bufferSize)
        val terminal = TerminalStage(buffered)
        // The finisher uses the same host and key as the chain, and the returned FinalStage joins
        // it to the terminal stage.
        val finisher = PipelineAction(host, key, 0)
        return FinalStage(terminal, finisher, 0)
      }
    }
  }

  /**
   * Expects the kind-3 layout. It returns as soon as the operation is queued, and TracedOperation
   * receives the completer to finish the future.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    val executor = primary as Executor
    val tracer = secondary as OperationTracer?
    val label = url as String?
    val block = tertiary as Function0<*>?
    val state = quaternary as I_2?
    executor.execute(TracedOperation(tracer, label, block, state, completer))
    return Unit
  }

  /**
   * Fetches with the installation ID and auth token once both tasks are done,
   * then stores the fetched configs when the fetch reports status 0.
   */
  override fun then(task: Task<Any?>): Any? {
    val fetcher = primary as ConfigFetcher
    val idTask = secondary as Task<*>
    val tokenTask = tertiary as Task<*>
    val date = quaternary as Date?
    val headers = url as HashMap<String, String>?
    if (!idTask.isSuccessful) {
      return Tasks.forException<Any?>(
          ConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.exception)
      )
    }
    if (!tokenTask.isSuccessful) {
      return Tasks.forException<Any?>(
          ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.exception)
      )
    }
    // The token task's result must be an InstallationTokenResult. It is cast outside the try, so a
    // different type is not turned into a failed task here.
    val installationId = idTask.result as String?
    val token = (tokenTask.result as AuthToken).token

    try {
      val response = fetcher.fetch(installationId, token, date, headers)
      // Any status other than 0 returns the response unchanged and leaves the cache untouched.
      if (response.status != 0) {
        return Tasks.forResult(response)
      }
      val cache = fetcher.cache
      val configs = response.configs
      val cacheExecutor = cache.executor
      // The three steps run in order: the callable and the first success step on the cache's
      // executor, then the continuation on the fetcher's executor. If an earlier step fails, the
      // later onSuccessTask steps are skipped and the returned task fails.
      return Tasks.call(cacheExecutor, IndexedCallable(8, cache, configs))
          .onSuccessTask(cacheExecutor, IndexedSuccessStep(16, cache, configs))
          .onSuccessTask(fetcher.executor, IndexedContinuation(response, 4))
    } catch (error: ConfigException) {
      // Only ConfigException becomes a failed task here. Other exceptions leave then uncaught.
      return Tasks.forException<Any?>(error)
    }
  }
}
