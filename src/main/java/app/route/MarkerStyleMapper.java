/*
 * Consumer that sets a circle overlay's draw order from its style key. The key is mapped to a
 * z-index, which is stored on the overlay and pushed to its native handle when one exists.
 * Overlays without a style are left untouched. Matching happens in two stages: three driver keys
 * map straight to a value, and all other keys pass through an intermediate case number first.
 */
package app.route;

import app.maps.layer.CircleOverlay;

import app.mapmodel.CircleStyle;
import app.overlay.OverlayHandle;

import java.util.function.Consumer;

public final class MarkerStyleMapper implements Consumer {
    @Override
    public final void accept(final Object obj) {
        // An argument that is not a CircleOverlay throws ClassCastException, and a null argument
        // fails when its style is read.
        CircleOverlay circleOverlay = (CircleOverlay) obj;
        CircleStyle style = circleOverlay.style;
        if (style != null) {
            int value;
            String str = style.key;
            // A switch on a String throws NullPointerException when the key is null.
            switch (str) {
                // The working radius is drawn at 5, and online or busy driver markers at 4.
                case "DRIVER_LOCATION_WORKING_RADIUS":
                    value = 5;
                    break;
                case "DRIVER_LOCATION_BUSY":
                case "DRIVER_LOCATION_ONLINE":
                    value = 4;
                    break;
                default:
                    int val;
                    // The inner lookup turns each known key into a case number, and unknown keys
                    // become -1.
                    switch (str) {
                        case "STOP_WAYPOINT":
                            val = 0;
                            break;
                        case "PICKUP_LOCATION":
                            val = 1;
                            break;
                        case "CURRENT_DROPOFF_LOCATION":
                            val = 2;
                            break;
                        case "DRIVER_LOCATION":
                            val = 3;
                            break;
                        case "PASSENGER_LOCATION":
                            val = 4;
                            break;
                        case "FINAL_DROPOFF_CURRENT_LOCATION":
                            val = 5;
                            break;
                        case "TEXT_MARKER":
                            val = 6;
                            break;
                        case "FINAL_DROPOFF_LOCATION":
                            val = 7;
                            break;
                        case "MIDDLE_DROPOFF_LOCATION":
                            val = 8;
                            break;
                        case "DROPOFF_WAYPOINT":
                            val = 9;
                            break;
                        case "PICKUP_CURRENT_LOCATION":
                            val = 10;
                            break;
                        case "PICKUP_WAYPOINT":
                            val = 11;
                            break;
                        case "NEXT_PICKUP_LOCATION":
                            val = 12;
                            break;
                        case "MY_LOCATION":
                            val = 13;
                            break;
                        case "MIDDLE_DROPOFF_CURRENT_LOCATION":
                            val = 14;
                            break;
                        case "STOP_WAYPOINT_SINGLE":
                            val = 15;
                            break;
                        case "REAL_DROPOFF_LOCATION":
                            val = 16;
                            break;
                        default:
                            val = -1;
                            break;
                    }
                    // The resulting z-index groups are: 1 for pickup keys, 2 for stop waypoints
                    // and middle drop-offs, 3 for final and current drop-offs, the text marker,
                    // drop-off waypoints and REAL_DROPOFF_LOCATION, 4 for DRIVER_LOCATION, 5 for
                    // MY_LOCATION, 6 for the passenger, and 0 for unknown keys. For example,
                    // MIDDLE_DROPOFF_CURRENT_LOCATION becomes case 14 and then 2, while
                    // FINAL_DROPOFF_CURRENT_LOCATION becomes case 5 and then 3.
                    switch (val) {
                        case 0:
                        case 8:
                        case 14:
                        case 15:
                            value = 2;
                            break;
                        case 1:
                        case 10:
                        case 11:
                        case 12:
                            value = 1;
                            break;
                        case 2:
                        case 5:
                        case 6:
                        case 7:
                        case 9:
                        case 16:
                            value = 3;
                            break;
                        case 3:
                            value = 4;
                            break;
                        case 4:
                            value = 6;
                            break;
                        case 13:
                            value = 5;
                            break;
                        default:
                            value = 0;
                            break;
                    }
                    break;
            }
            // The value is recorded on the overlay whether or not a handle exists, but setZIndex
            // is called only on a handle that is already present.
            circleOverlay.zIndex = value;
            OverlayHandle handle = circleOverlay.handle;

            if (handle != null) {
                handle.setZIndex(value);
            }
        }
    }
}
