/*
 * A single Dagger Factory that uses caseId to pick one binding. Each get() call pulls one
 * dependency from delegate, casts it to the type that case expects, and builds or returns a value
 * from it. Nothing is cached, so every call to a constructing case creates new objects. The chosen
 * case needs a non-null delegate holding the expected type. A null delegate fails on the !!
 * dereference, except in case 23, which throws IllegalStateException; a value of the wrong type
 * fails with ClassCastException.
 */
package di

import android.content.Context

import appinfo.AppPackage
import callbacks.IndexedCallback
import components.ComponentGraph
import defaults.DefaultHandler
import functions.FunctionAdapter
import functions.FunctionWrapper
import handlers.IndexedHandler
import listeners.IndexedListener
import messaging.MessageDispatcher
import modules.GraphModule
import offers.OfferEvents
import protocol.MessageType
import receivers.DispatchReceiver
import remote.RemoteSource
import repositories.Repository
import service.ServiceApi
import settings.SettingsSource
import sources.DataSource
import usecases.RepositoryUseCase
import usecases.SourceUseCase
import io.reactivex.rxjava3.subjects.PublishSubject
import dagger.internal.Preconditions
import dagger.internal.Factory
import dagger.internal.Provider

// caseId selects which binding get() builds
public class ProviderFactory : Factory<Any?> {

    /**
     * caseId is fixed at construction. Values 0 to 28 have their own branches; any other value
     * falls through to the Context branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The no-arg constructor leaves delegate null, so delegate has to be assigned before get() can
     * succeed.
     */
    @JvmField
    var delegate: Provider<*>? = null

    override fun get(): Any? {
        when (caseId) {
            // Cases 0 to 11 follow one pattern: read the ServiceApi from delegate and wrap it in a
            // new object of a different type for each case.
            0 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceQuery(instance)
            }
            1 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceCommand(instance)
            }
            2 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceRequest(instance)
            }
            3 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceCall(instance)
            }
            4 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceAction(instance)
            }
            5 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceOperation(instance)
            }
            6 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceTask(instance)
            }
            7 -> {
                val instance: ServiceApi =
                    delegate!!.get() as ServiceApi
                return ServiceJob(instance)
            }
            8 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceInvoker(instance)
            }
            9 -> {
                val instance: ServiceApi =
                    delegate!!.get() as ServiceApi
                return ServiceHandler(instance)
            }
            10 -> {
                val instance: ServiceApi = delegate!!.get() as ServiceApi
                return ServiceClient(instance)
            }
            11 -> {
                val instance: ServiceApi =
                    delegate!!.get() as ServiceApi
                return ServiceGateway(instance)
            }
            12 -> {
                // Case 12 wraps the delegate's MessageDispatcher in a new DispatchReceiver on
                // every call.
                val instance: MessageDispatcher = delegate!!.get() as MessageDispatcher
                return DispatchReceiver(instance)
            }
            // Cases 13, 15, 19 and 26 call provide() on a ComponentGraph taken directly from
            // delegate. Cases 14, 16 and 20 instead read the graph out of a GraphModule.
            13 -> {
                val instance: ComponentGraph =
                    delegate!!.get() as ComponentGraph
                return instance.provide()
            }
            14 -> {
                // Cases 14, 16 and 20 are identical: unwrap the module's graph and pass it to
                // Preconditions.checkNotNullFromProvides before returning that same graph.
                val instance: ComponentGraph = (delegate!!.get() as GraphModule).graph
                // Dagger's checkNotNullFromProvides throws if the graph is null, so a null graph
                // is never returned as a provided value.
                Preconditions.checkNotNullFromProvides(instance)
                return instance
            }
            15 -> {
                val instance: ComponentGraph =
                    delegate!!.get() as ComponentGraph
                return instance.provide()
            }
            16 -> {
                val instance: ComponentGraph = (delegate!!.get() as GraphModule).graph
                Preconditions.checkNotNullFromProvides(instance)
                return instance
            }
            17 -> {
                val instance: SettingsSource = delegate!!.get() as SettingsSource
                return IndexedHandler(instance, 26)
            }
            18 -> {
                // Each call builds a new OfferEvents with two fresh PublishSubjects and the
                // dispatcher. It then passes callbacks bound to that OfferEvents to
                // registerCodeHandler for code 402 and to registerTypeHandler for
                // MessageType.OFFER. Repeated get() calls therefore hand the dispatcher more
                // callbacks, each bound to its own OfferEvents.
                val instance: MessageDispatcher =
                    delegate!!.get() as MessageDispatcher
                val instance1: OfferEvents = OfferEvents()
                instance1.primaryEvents = PublishSubject.create()
                instance1.secondaryEvents = PublishSubject.create()
                instance1.dispatcher = instance
                instance.registerCodeHandler(402, IndexedCallback(instance1, 10))
                instance.registerTypeHandler(MessageType.OFFER, IndexedListener(instance1, 13))
                return instance1
            }
            19 -> {
                val instance: ComponentGraph =
                    delegate!!.get() as ComponentGraph
                return instance.provide()
            }
            20 -> {
                val instance: ComponentGraph = (delegate!!.get() as GraphModule).graph
                Preconditions.checkNotNullFromProvides(instance)
                return instance
            }
            21 -> {
                val instance: MessageDispatcher = delegate!!.get() as MessageDispatcher
                return DefaultHandler()
            }
            22 -> {
                val instance: DataSource =
                    delegate!!.get() as DataSource
                return Repository(instance)
            }
            23 -> {
                // Case 23 is the no-arg constructor's default. It forwards the delegate's value
                // unchanged and throws IllegalStateException when delegate has not been assigned.
                val instance: Provider<*> = delegate ?: throw IllegalStateException()
                return instance.get()
            }
            24 -> {
                val instance: RemoteSource = delegate!!.get() as RemoteSource
                return SourceUseCase(instance)
            }
            25 -> {
                val instance: Repository =
                    delegate!!.get() as Repository
                return RepositoryUseCase(instance)
            }
            26 -> {
                val instance: ComponentGraph = delegate!!.get() as ComponentGraph
                return instance.provide()
            }
            27 -> {
                // Cases 27 and 28 both take a Function1 from delegate; they differ only in the
                // wrapper type they return.
                val instance: Function1<Any?, Any?> =
                    delegate!!.get() as Function1<Any?, Any?>
                return FunctionWrapper(instance)
            }
            28 -> {
                val instance: Function1<Any?, Any?> =
                    delegate!!.get() as Function1<Any?, Any?>
                return FunctionAdapter(instance)
            }
            else -> {
                // Reached for any caseId outside 0 to 28. The AppPackage is built from the package
                // name of the delegate's Context.
                val instance: Context = delegate!!.get() as Context
                val str1: String = instance.packageName
                return AppPackage(str1)
            }
        }
    }

    /**
     * delegate stays null, so it must be set after construction before get() runs case 23.
     */
    public constructor() {
        caseId = 23
    }

    public constructor(delegate: Provider<*>, caseId: Int) {
        this.caseId = caseId
        this.delegate = delegate
    }

    public constructor(o: Any?, delegate: Provider<*>, caseId: Int) {
        this.caseId = caseId
        this.delegate = delegate
    }
}
