/*
 * Turns one Glide LoadData request into a processed result object.
 */
package transform;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

public interface RequestProcessor {

    Object process(LoadData request);
}
