package navigation;

/** Apps that can navigate to an address. */
public enum NavigationApp {
    GOOGLE_MAPS,
    WAZE,
    YANDEX_NAVIGATOR
}
