package app.vehicle;

/** The vehicle information screen (DriverVehicleInfoActivity) as its field extractors see it. */
public interface VehicleInfoView {
}
