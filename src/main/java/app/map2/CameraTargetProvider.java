/*
 * Contract that returns a CameraTarget for a string key and a given CameraTarget.
 */
package app.map2;

public interface CameraTargetProvider {
   CameraTarget provideTarget(String key, CameraTarget target);
}
