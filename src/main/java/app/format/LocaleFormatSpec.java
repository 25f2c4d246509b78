/*
 * Resolves two unit labels once at construction, from the string table's imperial or metric
 * entries, and keeps the number formatter alongside them. Any DistanceUnit other than IMPERIAL,
 * including null, selects the metric labels.
 */
package app.format;

import app.payment6.DistanceUnit;

import constants.StringTable;

/**
 * Unit labels for the selected distance unit system.
 */
public final class LocaleFormatSpec {

    public final boolean imperial;

    public final String unitOne;

    public final String unitTwo;

    public final NumberFormatter numberFormatter;

    public LocaleFormatSpec(DistanceUnit aDistanceUnit, StringTable aStringTable, NumberFormatter aNumberFormatter) {
        final boolean isImperial = aDistanceUnit == DistanceUnit.IMPERIAL;
        imperial = isImperial;
        unitOne = isImperial ? aStringTable.imperialUnitOne() : aStringTable.metricUnitOne();
        unitTwo = isImperial ? aStringTable.imperialUnitTwo() : aStringTable.metricUnitTwo();
        numberFormatter = aNumberFormatter;
    }
}
