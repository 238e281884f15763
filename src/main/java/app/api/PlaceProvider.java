/*
 * Two place providers, each keeping the integer code given to its constant.
 */
package app.api;

public enum PlaceProvider {
    FOURSQUARE(0),
    GOOGLE(1);
    
    public final int code;

    private PlaceProvider(int code) {
        this.code = code;
    }
}
