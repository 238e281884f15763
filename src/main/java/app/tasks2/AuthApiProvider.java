package app.tasks2;

import app.client.ApiClient;
import dns.client.DnsComponents;

/**
 * The authorised payment clients: dnsComponents sends wallet top-up payments, walletClient card
 * and mobile top-ups, client the recipient look-ups. Callers read the fields directly.
 */
public final class AuthApiProvider {
    public final DnsComponents dnsComponents;
    public final DnsComponents walletClient;
    public final ApiClient client;

    public AuthApiProvider(DnsComponents dnsComponents, DnsComponents walletClient, ApiClient client) {
        this.dnsComponents = dnsComponents;
        this.walletClient = walletClient;
        this.client = client;
    }
}
