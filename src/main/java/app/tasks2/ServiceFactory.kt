package app.tasks2

import app.actions.ModuleProvider
import app.actions.RequestInterceptor
import app.di.SessionStoreProvider
import app.di.TrackerProvider
import app.dns.ApiClient
import app.http.HttpClientFactory
import app.service.ApiService
import app.service.ServiceConfig
import app.session.SessionStore
import app.tracking.AnalyticsTracker
import java.util.Locale

/**
 * Provider that builds one of several services, selected by [kind].
 */
class ServiceFactory : eh.c_2<Any> {

    @JvmField
    val kind: Int

    @JvmField
    val contextProvider: oi.a_2<*>

    @JvmField
    val dataProvider: oi.a_2<*>

    @JvmField
    val configProvider: eh.f_2<*>

    @JvmField
    val adapterProvider: eh.f_2<*>

    /**
     * Kinds 2 and 3 read dataProvider, configProvider and adapterProvider as eh.d_2; these must be
     * built with this constructor, or the casts fail.
     */
    constructor(
        f: eh.f_2<*>,
        d: eh.d_2<*>,
        d1: eh.d_2<*>,
        d3: eh.d_2<*>,
        i: Int,
    ) {
        this.kind = i
        this.contextProvider = f
        this.dataProvider = d
        this.configProvider = d1
        this.adapterProvider = d3
    }

    override fun get(): Any {
        when (this.kind) {

            0 -> {
                val apiClient = dataProvider.get() as ApiClient?
                val lazyContext = eh.b_2.a(contextProvider as eh.f_2<*>)
                val sessionStore = (configProvider as SessionStoreProvider).get() as SessionStore?
                val tracker = (adapterProvider as TrackerProvider).get() as AnalyticsTracker?
                return AccountManager(apiClient, lazyContext, sessionStore, tracker)
            }

            1 -> {
                val clientFactory = dataProvider.get() as HttpClientFactory?
                val version = contextProvider.get() as String?
                val service = ApiService(clientFactory, version)
                // The interceptor and config are set after construction, so the service
                // constructor never sees them.
                service.interceptor = (configProvider as ModuleProvider).get() as RequestInterceptor?
                service.config = (adapterProvider as ModuleProvider).get() as ServiceConfig?
                return service
            }

            2 -> {
                val component = (contextProvider as eh.f_2<*>).get() as xf.k?
                val booleanValue = (dataProvider as eh.d_2<*>).a as Boolean
                val provider = (configProvider as eh.d_2<*>).a as Function0<String?>?
                val values = (adapterProvider as eh.d_2<*>).a as Set<String?>?
                return tg.i_2(component, booleanValue, provider, values)
            }

            else -> {
                val function = (contextProvider as eh.f_2<*>).get() as Function0<*>
                val function1 = (dataProvider as eh.f_2<*>).get() as Function0<*>
                val googlePayConfig = configProvider.get() as session.E_2
                val cardBrandFilter = (adapterProvider as eh.d_2<*>).a as xf.a_2?
                val publishableKey = function.invoke() as String?
                val stripeAccountId = function1.invoke() as String?
                val options = Fa.n_2(publishableKey, stripeAccountId)
                // The flag is true when the Google Pay configuration's country equals Japan's
                // country code.
                val isJapan = kotlin.text.u_2.f(googlePayConfig.b, Locale.JAPAN.country)
                return xf.h_2(options, isJapan, cardBrandFilter)
            }
        }
    }

    /**
     * This constructor swaps the first two arguments: f becomes the data provider and a becomes
     * the context provider.
     */
    constructor(
        f: eh.f_2<*>,
        a: oi.a_2<*>,
        f1: eh.f_2<*>,
        f3: eh.f_2<*>,
        i: Int,
    ) {
        this.kind = i
        this.dataProvider = f
        this.contextProvider = a
        this.configProvider = f1
        this.adapterProvider = f3
    }
}
