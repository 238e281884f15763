package app.requests;

/**
 * The service a polled request goes through (CctUploader kind 10: its payload message is sent again
 * five PollingController intervals after each completion, app.encoding.RequestMapper). No file
 * shows its calls (the callable that sends the payload is CctUploader's, which can't compile), so it
 * has no members yet.
 */
public interface RequestService {
}
