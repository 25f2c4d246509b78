package rows;

import format.Formatter;

import tariffs.TariffInfo;

/**
 * One row of a tariff list: its title and subtitle, the formatter of its amounts, and the tariff
 * it shows.
 */
public final class ItemRow {
    public final String title;
    public final String subtitle;
    public final Formatter formatter;
    public final TariffInfo tariff;

    public ItemRow(String title, String subtitle, Formatter formatter, TariffInfo tariff) {
        this.title = title;
        this.subtitle = subtitle;
        this.formatter = formatter;
        this.tariff = tariff;
    }
}
