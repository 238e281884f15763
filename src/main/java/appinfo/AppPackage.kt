package appinfo

/** The application's package name. */
class AppPackage(@JvmField val name: String)
