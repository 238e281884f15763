package app.map2;

/**
 * Holds a fragment so it can be handed to a map callback binder without passing the fragment
 * itself.
 */
public final class MapFragmentRef {
   public final MapFragmentBase fragment;

   public MapFragmentRef(MapFragmentBase fragment) {
      this.fragment = fragment;
   }
}
