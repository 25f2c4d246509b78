package fares;

import app.messages.Fee;
import app.messages.FixedPriceFareDescription;
import app.messages.TariffFare;
import app.messages.TariffPeriodFare;
import app.payment6.FareType;

/**
 * One row of a tariff's fare list. The type picks what the row shows (a fare amount, a fee, a
 * period fare, a fixed-price fare, the taximeter mode); a row that expands keeps how many rows it
 * inserted below it in childCount. Rows are told apart by identity, so equal rows stay apart.
 */
public final class FareInfo {
    public final int type;
    public final TariffFare fare;
    public final TariffPeriodFare periodFare;
    public final FixedPriceFareDescription fixedPriceFare;
    public final Fee fee;
    public FareType taximeterMode;
    public boolean expanded;
    public boolean nested;
    public int childCount;

    public FareInfo(int type, TariffFare fare) {
        this(type, fare, null, null, null);
    }

    public FareInfo(int type, TariffFare fare, TariffPeriodFare periodFare, FixedPriceFareDescription fixedPriceFare, Fee fee) {
        this.type = type;
        this.fare = fare;
        this.periodFare = periodFare;
        this.fixedPriceFare = fixedPriceFare;
        this.fee = fee;
    }

    @Override
    public String toString() {
        return "FareInfo{type=" + type + ", fare=" + fare + ", periodFare=" + periodFare
                + ", fixedPriceFare=" + fixedPriceFare + ", fee=" + fee + ", expanded=" + expanded
                + ", nested=" + nested + ", childCount=" + childCount + "}";
    }
}
