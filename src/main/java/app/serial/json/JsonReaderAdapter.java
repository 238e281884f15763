package app.serial.json;

import android.util.JsonReader;
import java.io.IOException;

/** Reads one value from a JSON reader positioned at it. */
public interface JsonReaderAdapter {
    Object parse(JsonReader jsonReader) throws IOException;
}
