package app.api;

/** The server API the payment and registry models are built on; callers only pass it along. */
public interface ApiService {
}
