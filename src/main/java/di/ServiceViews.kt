package di

import service.ServiceApi

// The twelve views of the service API that ProviderFactory kinds 0-11 bind, each over the one API.
class ServiceQuery(@JvmField val api: ServiceApi)
class ServiceCommand(@JvmField val api: ServiceApi)
class ServiceRequest(@JvmField val api: ServiceApi)
class ServiceCall(@JvmField val api: ServiceApi)
class ServiceAction(@JvmField val api: ServiceApi)
class ServiceOperation(@JvmField val api: ServiceApi)
class ServiceTask(@JvmField val api: ServiceApi)
class ServiceJob(@JvmField val api: ServiceApi)
class ServiceInvoker(@JvmField val api: ServiceApi)
class ServiceHandler(@JvmField val api: ServiceApi)
class ServiceClient(@JvmField val api: ServiceApi)
class ServiceGateway(@JvmField val api: ServiceApi)
