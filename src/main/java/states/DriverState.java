package states;

/** Whether the driver takes orders: offline, online and free, or busy with a ride. */
public enum DriverState {
    OFFLINE,
    ONLINE,
    BUSY
}
