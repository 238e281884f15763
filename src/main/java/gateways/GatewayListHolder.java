package gateways;

import java.util.List;

/** Holds a list of Money amounts, one per currency, that TypeMatchFinder searches. */
public final class GatewayListHolder {
    public List items;
}
