package app.topup;

import app.api.Identifier;

import java.util.List;

/** A top-up gateway: its id and the amounts it takes, one entry (wire money) per currency. */
public final class GatewayRepository {
    public Identifier id;
    public List entries;
}
