package app.messaging;

/** Message source of the request handler's app info and the job queue (the graph's push handler binding); no caller reads its members. */
public interface MessageSource {
}
