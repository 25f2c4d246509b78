/*
 * Holds the display rows of one tariff as a flat list of FareInfo objects, where an expanded row
 * is followed directly by its childCount child rows. createFareInfos builds the top-level rows
 * once in the constructor and the nested rows of a period fare on demand. expand inserts children
 * after a row and collapse removes them, and both then have the owning screen resend every section
 * through updateTariffs. Fixed price children depend on the subscription and fares fields, which
 * this class only reads.
 */
package app.fares;

import fares.FareInfo;

import camera.StringFormatter;

import app.messages.ExtendedTariff;
import app.messages.Fee;
import app.messages.FixedPriceFareDescription;
import app.messages.TariffFare;
import app.messages.TariffPeriodFare;

import observers.Subscriber;

import payment.CancelledCompanion;
import app.payment6.FareType;

import text.StringFinisher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TariffSection {
    /**
     * Null until the first fixed price request; while set, expand shows the stored fares or a type
     * 9 row instead of a type 12 row.
     */
    public Subscriber fixedPriceFaresSubscription;
    public List fixedPriceFares;
    public final CustomerFaresScreen screen;
    /**
     * Flat visible rows; the children of an expanded row sit right after it, counted by its
     * childCount.
     */
    public final ArrayList fareInfos;
    public final ExtendedTariff tariff;

    public TariffSection(CustomerFaresScreen customerFaresScreen, ExtendedTariff extendedTariff) {
        this.screen = customerFaresScreen;
        this.fareInfos = new ArrayList<>();
        this.tariff = extendedTariff;
        this.fareInfos.addAll(this.createFareInfos(null));
    }

    public final void collapse(FareInfo fareInfo) {
        ArrayList infos = this.fareInfos;
        // Removes the childCount rows after the given row; a row at index 3 with childCount 2
        // drops indices 4 and 5, so the count must match what expand inserted.
        int start = infos.indexOf(fareInfo) + 1;
        infos.subList(start, fareInfo.childCount + start).clear();
        // Reset so a later collapse without an expand in between removes nothing.
        fareInfo.childCount = 0;
        this.screen.updateTariffs();
    }

    // Without a period fare the rows of the whole tariff are built, otherwise the nested rows of that period fare.
    public final ArrayList createFareInfos(TariffPeriodFare periodFare) {
        ArrayList list = new ArrayList<>();
        boolean topLevel = periodFare == null;
        ExtendedTariff extendedTariff = this.tariff;
        TariffFare fare;
        if (topLevel) {
            fare = extendedTariff;
        } else {
            fare = periodFare;
        }
        // Hourly tariffs get type 6 only with a positive minimum, type 2 always and type 1 only
        // with a positive per kilometre amount; other modes always get types 6 and 4, with 5
        // between them when the maximum is non-zero.
        if (extendedTariff.taximeterMode == FareType.TIME_HOURLY) {
            if (fare.minimumAmount > 0L) {
                list.add(new FareInfo(6, fare));
            }
            list.add(new FareInfo(2, fare));
            if (fare.perKilometerAmount > 0L) {
                list.add(new FareInfo(1, fare));
            }
        } else {
            list.add(new FareInfo(6, fare));
            if (fare.maximumAmount != 0L) {
                list.add(new FareInfo(5, fare));
            }
            list.add(new FareInfo(4, fare));
            // Ordinals 0 and 1 add a type 7 row carrying the mode, ordinal 2 adds nothing, and any
            // other mode is logged as unhandled.
            int ordinal = extendedTariff.taximeterMode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    this.screen.logger.warn("Unhandled TaximeterMode. mode = ".concat(String.valueOf(extendedTariff.taximeterMode)));
                }
            } else {
                FareInfo modeInfo = new FareInfo(7, fare);
                modeInfo.taximeterMode = extendedTariff.taximeterMode;
                list.add(modeInfo);
            }
        }
        if (topLevel) {
            List fees = extendedTariff.passengerFees;
            for (Iterator iterator = (fees == null ? Collections.EMPTY_LIST : fees).iterator(); iterator.hasNext();) {
                Fee fee = (Fee)iterator.next();
                // Fees of the CANCELLATION and TRANSACTIONAL types are left out; the fee rows
                // carry no fare.
                if (!fee.type.equals(CancelledCompanion.CANCELLATION) && !fee.type.equals(CancelledCompanion.TRANSACTIONAL)) {
                    list.add(new FareInfo(8, null, null, null, fee));
                }
            }
        }
        if (topLevel) {
            List periodFares = extendedTariff.periodFares;
            // For an hourly tariff with minimum 500, per kilometre 0, one kept fee, one period
            // fare and fixed prices available, the rows are 6, 2, 8, 11, 10.
            for (Iterator iterator = (periodFares == null ? Collections.EMPTY_LIST : periodFares).iterator(); iterator.hasNext();) {
                TariffPeriodFare nestedFare = (TariffPeriodFare)iterator.next();
                list.add(new FareInfo(11, fare, nestedFare, null, null));
            }
            if (extendedTariff.fixedPriceFaresAvailable) {
                list.add(new FareInfo(10, fare));
                return list;
            }
        } else {
            // Every row built for a period fare is marked nested.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((FareInfo)iterator.next()).nested = true;
            }
        }
        return list;
    }

    public final void expand(FareInfo fareInfo) {
        // Does nothing unless the expanded flag is already set, so callers flip it first, as
        // onEvent does.
        if (fareInfo.expanded) {
            int type = fareInfo.type;
            List list;
            if (type == 11) {
                list = this.createFareInfos(fareInfo.periodFare);
            } else if (type == 10) {
                TariffFare fare = fareInfo.fare;
                ArrayList children = new ArrayList<>();
                list = children;
                if (this.fixedPriceFaresSubscription != null) {
                    List fares = this.fixedPriceFares;
                    if (fares != null) {
                        for (FixedPriceFareDescription description : (List<FixedPriceFareDescription>)fares) {
                            children.add(new FareInfo(3, fare, null, description, null));
                        }
                    } else {
                        children.add(new FareInfo(9, fare));
                    }
                } else {
                    children.add(new FareInfo(12, fare));
                }
            } else {
                // Other row types have no children but still get childCount 0 and trigger a
                // refresh.
                list = Collections.EMPTY_LIST;
            }
            int size = list.size();
            ArrayList infos = this.fareInfos;
            // Children are inserted right after the row, and their count is recorded for collapse.
            infos.addAll(infos.indexOf(fareInfo) + 1, list);
            fareInfo.childCount = size;
            this.screen.updateTariffs();
        }
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.tariff);
        String string2 = String.valueOf(this.fareInfos);
        String string3 = String.valueOf(this.fixedPriceFaresSubscription);
        String string4 = String.valueOf(this.fixedPriceFares);
        return StringFinisher.finish(StringFormatter.start("TariffSection{tariff=", string, ", fareInfos=", string2, ", fixedPriceFaresSubscription="), string3, ", fixedPriceFares=", string4, "}");
    }
}
