package app.serial.json;

/** The codecs of the report payloads; json writes them as JSON text (JsonHelper.encoder). */
public final class Codecs {
    public static final JsonHelper.Encoder json = JsonHelper.encoder;

    private Codecs() {
    }
}
