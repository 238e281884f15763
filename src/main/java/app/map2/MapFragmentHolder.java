package app.map2;

/**
 * Holds a fragment for a map callback binder; two separate instances are registered during map
 * setup.
 */
public final class MapFragmentHolder {
   public final MapFragmentBase fragment;

   public MapFragmentHolder(MapFragmentBase fragment) {
      this.fragment = fragment;
   }
}
