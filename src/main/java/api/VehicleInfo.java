package api;

/** The driver's vehicle as the registration has it so far: make and model, colour, plate and year. */
public final class VehicleInfo {
    public String model;
    public String color;
    public String plateNumber;
    public Integer year;
}
