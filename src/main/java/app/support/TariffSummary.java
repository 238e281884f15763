package app.support;

/** A tariff as the order details show it: its title, subtitle and more information. */
public final class TariffSummary {
    public final String title;
    public final String subtitle;
    public final String info;

    public TariffSummary(String title, String subtitle, String info) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
    }
}
