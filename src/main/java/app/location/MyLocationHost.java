package app.location;

/**
 * The map screen (MapFragmentBase) as the target that presenters and map overlays are attached to;
 * they cast it back to the fragment. Also named MapEvent by the overlays.
 */
public interface MyLocationHost {
}
