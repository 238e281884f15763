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
    /** The vehicle type the driver works with (the driver user's profile); the channels on offer are of type 1. */
    public int vehicleType = 1;
    /** The credit the driver must keep, in minor units (the profile's credit rules); null: the account has none. */
    public Long minimumBalance = 0L;
    /** The phone the driver calls for help (the profile's SOS phone); null: none. */
    public String sosPhone;
    /** The driver's company: its id (a UUID) and name (sent to a signed-in session). */
    public String companyId = "7d1e6a2c-4b0f-4c55-9a3e-2f8d7b1c0e11", companyName = "City Cabs";
    /** Whether the driver's company offers the heat map (the profile's flag: the main page's control). */
    public boolean heatmapEnabled = true;
    /** The driver's e-mail (null: none); the personal info page's save changes it and the name. */
    public String email;
    /**
     * The documents the registration asks of the driver (their id is also the name the app keeps a filled one
     * under): the driving licence's number, not filled yet. The profile lists them; a filled one (the document the
     * app sends, message 145) takes its content and is listed at sign-in.
     */
    public final java.util.List<app.api.Document> documents = new java.util.ArrayList<>(java.util.List.of(licence()));

    /** The driving licence's number as the registration asks for it: a required text. */
    static app.api.Document licence() {
        app.api.Document licence = new app.api.Document();
        licence.id = licence.name = "licence";
        licence.contentType = app.api.ContentType.TEXT;
        licence.hint = "Driving licence number";
        return licence;
    }

    /** The driver's licence number as the work profile keeps it (null: none). */
    public String license;
    /**
     * Whether the driver's company lets the driver edit the profile's work profile, vehicle and documents (the
     * profile's flag); off unless set.
     */
    public boolean workProfileEnabled;
    /** Whether the server refuses the driver access: a sign-in with the driver's token is answered AUTH_ACCESS_DENIED. */
    public boolean accessDenied;
    /**
     * The driver's profiles, one a company the driver drives for (its id, and the company's name as the profile's
     * name). With two or more the driver must choose: a sign-in without one of them lists them all; the chosen one's
     * company is the session's. None or one: the record's company.
     */
    public final java.util.List<api.Profile> profiles = new java.util.ArrayList<>();
    /**
     * The app builds the server takes (null: any; the setting backend.appBuilds, comma-separated, fills it when the
     * stand-in starts); the handshake of another build is told where to get the app.
     */
    public java.util.List<String> appBuilds = System.getProperty("backend.appBuilds") == null ? null
            : java.util.List.of(System.getProperty("backend.appBuilds").split(","));
}
