package model;

import app.api.Money;

/** A running trip's fare inputs: the fare and extras so far, when it started (ms) and the waiting time. */
public final class TripInfo {
    public Money price;
    public Money extraPrice;
    public long startedAt;
    public long waitingTime;
}
