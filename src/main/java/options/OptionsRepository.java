/*
 * Reads the JSON stored under "options" in the private "options" preferences and has the decoder
 * parse and map it; each call reads the preferences again.
 */
package options;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.ContextHolder;

/** The app's options as stored (JSON in the preferences), decoded on read. */
public final class OptionsRepository {
    public final ContextHolder contextHolder;
    public final OptionsDecoder decoder;

    public OptionsRepository(ContextHolder contextHolder, OptionsDecoder decoder) {
        this.contextHolder = contextHolder;
        this.decoder = decoder;
    }

    public java.util.Map<String, Object> options() throws org.json.JSONException {
        SharedPreferences prefs = contextHolder.context.getSharedPreferences("options", Context.MODE_PRIVATE);
        // Nothing stored yields null, which the parser turns into an empty object.
        return decoder.decode(prefs.getString("options", null));
    }
}
