package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import app.driver.flow.ActionConsumer;

/**
 * Holds a fragment for a map callback binder; two separate instances are registered during map
 * setup.
 * In MapFragmentBase's setup one is the camera change listener (each reported position goes to
 * handleCameraPosition as a settled camera), the other the my-location button's listener (the tap goes
 * to the camera presenter, as the fragment's own button sends it: ActionConsumer kind 3, and the
 * map's own move to the location is skipped).
 */
public final class MapFragmentHolder implements GoogleMap.OnCameraChangeListener, GoogleMap.OnMyLocationButtonClickListener {
   public final MapFragmentBase fragment;

   public MapFragmentHolder(MapFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCameraChange(CameraPosition position) {
      MapFragmentBase.handleCameraPosition(fragment, position, false);
   }

   @Override
   public boolean onMyLocationButtonClick() {
      new ActionConsumer(fragment, 3).accept(null);
      return true;
   }
}
