package app.inapp.model

/**
 * The app's push service, as the manifest names it for com.google.firebase.MESSAGING_EVENT: all its
 * work (analytics, remote config and fallback url pushes, listeners, new tokens) is
 * BaseMessagingService's.
 */
class DriverMessagingService : BaseMessagingService()
