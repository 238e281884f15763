package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Holds a fragment so it can be handed to a map callback binder without passing the fragment
 * itself.
 * It is the map's marker-tap listener (registered in MapFragmentBase's setup): a tap is consumed,
 * so the map neither moves the camera to the marker nor opens an info window (the camera presenter
 * owns the camera).
 */
public final class MapFragmentRef implements GoogleMap.OnMarkerClickListener {
   public final MapFragmentBase fragment;

   public MapFragmentRef(MapFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onMarkerClick(Marker marker) {
      return true;
   }
}
