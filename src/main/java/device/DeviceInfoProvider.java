package device;

import logging.Logger;

/** Gives the device's details to who asks; logger tells of a failure to read them. */
public final class DeviceInfoProvider {
    public final Logger logger = Logger.forClass(DeviceInfoProvider.class);
}
