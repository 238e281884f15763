/*
 * Lets a MapLayer hand a source its LocationCallback, as attachSource does.
 */
package app.maps.layer;

public interface LocationListener
{
    void setLocationCallback(final LocationCallback callback);
}
