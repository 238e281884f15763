package transform;

import requests.Request;

/**
 * Turns a request into any result object.
 */
public interface RequestProcessor {

    Object process(Request request);
}
