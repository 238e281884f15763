package web;

import android.net.Uri;

import java.util.HashMap;

/** Reads a URL's query parameters into a map (a repeated name keeps its first value). */
public final class UrlParser {
    private UrlParser() {
    }

    public static HashMap parseQuery(String url) {
        HashMap params = new HashMap();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
