package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Bundle lists for the binder: a list of properties as the Bundles it holds (null gives an empty list). */
public final class BundleUtils {
    private BundleUtils() { }

    public static ArrayList<Bundle> toBundleList(List<?> properties) {
        ArrayList<Bundle> out = new ArrayList<>();
        if (properties == null) return out;
        for (Object item : properties) {
            if (item instanceof Bundle) out.add((Bundle) item);
        }
        return out;
    }
}
