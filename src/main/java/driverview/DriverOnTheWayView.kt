package driverview

/**
 * The trip screen's view (the on-the-way activity): it draws the trip map (MapHost) and shows the
 * screen's progress (screen.ScreenView). The controller casts the view to
 * DriverOnTheWayActivity for its route point list.
 */
interface DriverOnTheWayView : screen.ScreenView, screen.ScreenWindow, mapbase.MapHost
