package signin;

import api.VehicleInfo;

/** Checks on what the driver entered during registration. */
public final class Checks {
    private Checks() {
    }

    /** The vehicle info is filled in: it exists and has its model and plate number. */
    public static boolean isFilled(VehicleInfo info) {
        return info != null && notBlank(info.model) && notBlank(info.plateNumber);
    }

    private static boolean notBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
