package app.logging;

import android.os.Build;

/** Where the session reads the device it runs on from (its name goes with the init request). */
public class DeviceInfoSource {
    /** The device: its maker and model. */
    public static final class Device {
        public String getName() {
            String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
            String model = Build.MODEL == null ? "" : Build.MODEL;
            return model.startsWith(maker) ? model : (maker + " " + model).trim();
        }
    }

    private final Device device = new Device();

    public Device getDevice() {
        return device;
    }
}
