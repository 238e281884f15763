package app.protocol;

import java.io.IOException;

/** Bytes that do not form a message: truncated, an unknown id or an unknown wire type. */
public class ParseException2 extends IOException {
    public ParseException2(String message) {
        super(message);
    }
}
