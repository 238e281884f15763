package appservices

import appcore.AppInstance

/** Data collection settings of one app instance. */
class DataCollectionConfig(@JvmField val app: AppInstance)
