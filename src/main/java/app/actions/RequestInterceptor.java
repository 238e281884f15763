package app.actions;

import okhttp3.Interceptor;

/** The OkHttp interceptor the backend's HTTPS API (app.service.ApiService) runs on each request. */
public interface RequestInterceptor extends Interceptor {
}
