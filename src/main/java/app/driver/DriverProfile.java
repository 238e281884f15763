package app.driver;

/**
 * A screen that the side menu is shown over (the main map, app.driver.BasePresenter): the menu's
 * entries open their pages over it (SideMenuPresenter.request, the pages' caller).
 */
public interface DriverProfile {
}
