/*
 * Posts one log text to the server's api/log/ path for the app id, or puts a key back into the
 * index after a failed upload.
 */
package app.logging;

import app.init.HttpFetchFunction;
import app.init.HttpRequestFunction;
import app.server.ServerUrlDescription;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import handlers.IndexedHandler;
import io.reactivex.rxjava3.core.Completable;
import app.util.CollectionUtils;
import app.util.HttpHeader;

import java.util.Collections;
import java.util.Optional;

/**
 * Function turns a resolved server description into a POST task; Consumer re-indexes the message as
 * a key on failure.
 */
public final class LogUploader implements Consumer, Function {
  public final ErrorLogManager manager;
  public final String message;

  public LogUploader(final ErrorLogManager manager, final String message) {
    this.manager = manager;
    this.message = message;
  }

  @Override
  public void accept(final Object o) {
    manager.keyIndex.parseHashCode(message);
  }

  @Override
  public Object apply(final Object e) {
    final var result = (Optional<?>) e;
    if (result.isPresent()) {
      final var params = (ServerUrlDescription) result.get();
      final var builder = manager.pending;
      final var http = manager.httpClient;
      final var url = params.resolve("api/log/" + manager.appId);
      final var hostHeaderName = params.hostHeader;
      final var hostHeaderValue = CollectionUtils.toNullable(hostHeaderName);
      final var content = message;

      // A plain post is used when toNullable yields null for hostHeader or hostHeader equals the
      // host; otherwise an explicit POST carries a Host header, left out when hostHeader is empty.
      // ignoreElement keeps only success or failure and drops the response.
      return (hostHeaderValue == null || params.host.equals(hostHeaderName)
          ? http.post(url, content, builder)
          : http.request(
                      "POST",
                      url,
                      CollectionUtils.isNotEmpty(hostHeaderName)
                          ? Collections.singletonList(new HttpHeader("Host", hostHeaderName))
                          : Collections.emptyList(),
                      new HttpFetchFunction(http, content, 1)
                  )
              .map(new HttpRequestFunction(http, 3))
              .map(new IndexedHandler(builder, 22))
      ).ignoreElement();
    } else {
      // An empty Optional means no server description, so the upload fails and the caller's
      // doOnError re-indexes the key.
      final var exception = new RuntimeException("No url.");
      return Completable.error(exception);
    }
  }
}
