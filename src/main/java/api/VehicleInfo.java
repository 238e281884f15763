package api;

/** The driver's vehicle as the registration has it so far: make and model, colour, plate and year. */
public final class VehicleInfo {
    public String model;
    public String color;
    public String plateNumber;
    public Integer year;

    /** The vehicle of the session's driver user (message 144), null while it has none. */
    public static VehicleInfo of(app.messages.VehicleData vehicle) {
        if (vehicle == null) {
            return null;
        }
        VehicleInfo info = new VehicleInfo();
        info.model = vehicle.model;
        info.color = vehicle.color;
        info.plateNumber = vehicle.plateNumber;
        info.year = vehicle.year;
        return info;
    }
}
