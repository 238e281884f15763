package options;

import mapping.ResponseMapper;
import parsing.JsonParser;

/** Decodes the stored options: parses the JSON and maps it to its fields. */
public final class OptionsDecoder {
    public final JsonParser parser;
    public final ResponseMapper mapper;

    public OptionsDecoder(JsonParser parser, ResponseMapper mapper) {
        this.parser = parser;
        this.mapper = mapper;
    }

    public java.util.Map<String, Object> decode(String json) throws org.json.JSONException {
        return mapper.map(parser.parse(json));
    }
}
