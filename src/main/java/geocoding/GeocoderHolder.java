package geocoding;

/**
 * Holds the app's address geocoder (an app.init.AddressGeocoder); SessionStateUpdater turns its
 * geocoding on or off from the driver's tariffs.
 */
public final class GeocoderHolder {
    public final Object addressGeocoder;

    public GeocoderHolder(Object addressGeocoder) {
        this.addressGeocoder = addressGeocoder;
    }
}
