package icons;

/** Which of the address marker icons to draw: the main and secondary point, or pickup and drop-off. */
public enum IconType {
    PRIMARY, SECONDARY, PICKUP, DROPOFF
}
