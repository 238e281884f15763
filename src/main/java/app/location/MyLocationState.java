package app.location;

/**
 * State of the my-location button: hidden (keeps its space), shown off, on, or on with several targets
 * (own icon). ON and MULTI_ON show the button activated. MapLayer once named it ModeVisibility.
 */
public enum MyLocationState {
    INVISIBLE,
    OFF,
    ON,
    MULTI_ON
}
