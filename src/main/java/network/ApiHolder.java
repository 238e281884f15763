package network;

/** Holds the API a service reaches the server through (gateway). */
public final class ApiHolder {
    public final Object gateway;

    public ApiHolder(Object gateway) {
        this.gateway = gateway;
    }
}
