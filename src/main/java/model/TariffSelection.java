package model;

import java.util.ArrayList;

/** The tariff ids the driver selected to work in (null when nothing was selected yet). */
public final class TariffSelection {
    public ArrayList selectedIds;
}
