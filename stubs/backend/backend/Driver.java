package backend;

/**
 * Backend stand-in (stubs/backend/): the one driver record it keeps. Sign-in fills phone and token, the
 * registration pages fill the name, the vehicle and the city; location reports and the online switch fill
 * the rest. Other desks keep their own state in their desk.
 */
public final class Driver {
    public String phone, name, token;
    public double lat, lon;
    public boolean online;
    /** The one-time code last sent to phone (null once used). */
    public String code;
    /** The phone the pending code was sent to. */
    public String codePhone;
    /** Whether the account is registered (a profile saved) and activated. */
    public boolean registered, active;
    public String city, vehicleModel, vehiclePlate, vehicleColor;
    /** The vehicle's year and passenger seats (null until the vehicle page saves them). */
    public Integer vehicleYear, vehicleSeats;
    /** The credit the driver must keep, in minor units (the profile's credit rules); null: the account has none. */
    public Long minimumBalance = 0L;
    /** The phone the driver calls for help (the profile's SOS phone); null: none. */
    public String sosPhone;
}
