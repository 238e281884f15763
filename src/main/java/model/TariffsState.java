package model;

import java.util.List;

/** The tariffs the driver's session offers (null until loaded). */
public final class TariffsState {
    public List tariffs;
}
