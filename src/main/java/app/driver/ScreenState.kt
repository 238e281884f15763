package app.driver

/**
 * What the trip screen (DriverOnTheWayController.screenState) keeps of its view between two views:
 * whether the order details were open. Nothing saves one yet, so the field stays null.
 */
class ScreenState(@JvmField val detailsExpanded: Boolean)
