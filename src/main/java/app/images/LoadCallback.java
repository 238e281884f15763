/*
 * Callback with success and failure hooks, neither of which passes any result data.
 */
package app.images;

public interface LoadCallback {

  void onSuccess();

  void onFailure();
}
