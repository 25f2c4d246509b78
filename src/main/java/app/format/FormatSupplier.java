/*
 * Builds locale-dependent formatting objects from a ride view model, with kind selecting the
 * product: 0 wraps a cached number formatter, 1 builds a DateFormats set, 2 an AmountFormatter, 3
 * a DurationFormatter, and any other value returns a LanguageEntry. The model's currencyCode field
 * is read as the CoreLocale and its rideStatus as the digit setting. Its getFareStore and
 * getPaymentRepository results supply the number formatter and string table.
 */
package app.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

import app.payment.form.MappingFunction;

import camera.StringFormatter;

import constants.StringTable;

import languages.LanguageEntry;
import languages.LanguageRegistry;

import logging.Logger2;

import numberformat.NumberFormatterWrapper;

import ride.RideViewModel;

public final class FormatSupplier implements Supplier {
    /**
     * Fixed at construction. Values 0 to 3 pick specific branches, and every other value reaches
     * the language lookup.
     */
    public final int kind;
    public final RideViewModel currencyCode;

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                CoreLocale coreLocale = (CoreLocale) currencyCode.currencyCode;

                // Arabic with the "ly" region falls back to the default locale.
                if (coreLocale != null) {
                    String language = coreLocale.language;
                    // The identity test only short-cuts interned strings, and equalsIgnoreCase
                    // covers the rest, so "AR" with "LY" also maps to DEFAULT. language must be
                    // non-null, while a null region just skips the swap.
                    if (language == "ar" || language.equalsIgnoreCase("ar")) {
                        String s = coreLocale.region;
                        if (s == "ly" || s != null && s.equalsIgnoreCase("ly")) {
                            coreLocale = CoreLocale.DEFAULT;
                        }
                    }
                }

                // Formatters are shared per locale through the static cache, keyed by CoreLocale
                // equality. MappingFunction(18) is the same creator NumberFormatter.DEFAULT uses.
                // ConcurrentHashMap rejects null keys, so a locale is required here.
                final NumberFormatter numberFormatter = (NumberFormatter) NumberFormatterImpl.CACHE.computeIfAbsent(coreLocale, new MappingFunction(18));

                return new NumberFormatterWrapper(numberFormatter);
            }
            case 1: {
                Logger2 thiz = DateFormats.logger;
                RideViewModel model = currencyCode;
                CoreLocale coreLocale = (CoreLocale) model.currencyCode;
                // rideStatus serves as the digit setting. A value of 0 skips every setDigits call
                // and leaves the locale's own digits.
                final int digits = model.rideStatus;

                DateFormats dateFormats = new DateFormats();

                // Unlike case 0, coreLocale is used here without a null check, so it must be set
                // for this kind.
                final boolean hasRegion = coreLocale.hasRegion();
                final String language = coreLocale.language;

                final Locale locale;
                if (hasRegion) {
                    final String region = coreLocale.region;
                    locale = new Locale(language, region);

                } else {
                    locale = new Locale(language);
                }

                dateFormats.mediumDate = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                dateFormats.time = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                // setDigits acts only on SimpleDateFormat instances and ignores any failure, so
                // the digits may stay unchanged.
                if (digits != 0) {
                    DateFormats.setDigits(dateFormats.time, digits);
                }
                new SimpleDateFormat("HH:mm", locale);

                final DateFormat mediumDateTimeFormat = DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                if (digits != 0) {
                    DateFormats.setDigits(mediumDateTimeFormat, digits);
                }

                dateFormats.dateTime = DateFormat.getDateTimeInstance(
                        DateFormat.LONG, DateFormat.SHORT, locale);
                if (digits != 0) {
                    DateFormats.setDigits(dateFormats.dateTime, digits);
                }
                if (dateFormats.dateTime instanceof SimpleDateFormat) {
                    final SimpleDateFormat sdf = ((SimpleDateFormat) dateFormats.dateTime);
                    final String format = org.conscrypt.a_2.h("EEEE ", sdf.toPattern(), " zzz");
                    // This replaces the object the digits were applied to above, so they are
                    // applied again below.
                    dateFormats.dateTime = new SimpleDateFormat(format, locale);
                    if (digits != 0) {
                        DateFormats.setDigits(dateFormats.dateTime, digits);
                    }
                }
                dateFormats.longDateTime = DateFormat.getDateTimeInstance(
                        DateFormat.LONG, DateFormat.SHORT, locale);
                if (digits != 0) {
                    DateFormats.setDigits(dateFormats.longDateTime, digits);
                }
                if (dateFormats.longDateTime instanceof SimpleDateFormat) {
                    final SimpleDateFormat sdf = ((SimpleDateFormat) dateFormats.longDateTime);
                    // EEEE puts the full weekday name in front of the locale's long date and short
                    // time pattern, and the new object needs its digits set once more.
                    final String format = StringFormatter.concat("EEEE ", sdf.toPattern());
                    dateFormats.longDateTime = new SimpleDateFormat(format, locale);
                    if (digits != 0) {
                        DateFormats.setDigits(dateFormats.longDateTime, digits);
                    }
                }
                dateFormats.mediumDateTime = DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT, locale);
                if (digits != 0) {
                    DateFormats.setDigits(dateFormats.mediumDateTime, digits);
                }
                // The regex removes each run of y letters along with adjacent non-letter
                // characters and quoted literals, putting a space in their place. For example,
                // "MMM d, y, h:mm a" becomes "MMM d h:mm a", changed in place on the stored
                // format.
                if (dateFormats.mediumDateTime instanceof SimpleDateFormat) {
                    final SimpleDateFormat sdf = ((SimpleDateFormat) dateFormats.mediumDateTime);

                    // Display date without the year.
                    sdf.applyPattern(sdf
                            .toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", " "));
                }

                dateFormats.fullDate = DateFormat.getDateInstance(DateFormat.LONG, locale);

                final DateFormat localizedDateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale);
                if (localizedDateFormat instanceof SimpleDateFormat) {
                    final SimpleDateFormat localizedSdf = (SimpleDateFormat) localizedDateFormat;
                    localizedSdf.applyPattern(
                            localizedSdf.toPattern().replaceAll(
                                    "([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                                    ""));
                }

                // Medium date without the year.
                final DateFormat mediumDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                // Assigned before the year is stripped. Because applyPattern changes this same
                // object, dateOnly still gets the short pattern, e.g. "MMM d, y" becomes "MMM d".
                dateFormats.dateOnly = mediumDateFormat;
                if (mediumDateFormat instanceof SimpleDateFormat) {
                    ((SimpleDateFormat) mediumDateFormat).applyPattern(
                            ((SimpleDateFormat) mediumDateFormat).toPattern().replaceAll(
                                    "([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                                    ""));
                }

                new SimpleDateFormat("dd/MM/yyyy", locale);

                dateFormats.weekday = new SimpleDateFormat("EEEE", locale);
                // createFormat logs and retries with M in place of each L when SimpleDateFormat
                // rejects the pattern.
                dateFormats.month = DateFormats.createFormat("LLLL", locale);
                dateFormats.monthYear = DateFormats.createFormat("LLLL yyyy", locale);
                new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ZZZ", locale);

                return dateFormats;
            }

            case 2: {
                final AmountFormatter defaultFormatter = AmountFormatter.DEFAULT;
                // getFareStore supplies the NumberFormatter that the new AmountFormatter wraps in
                // a CurrencyFormatter.
                final NumberFormatter numberFormatter = currencyCode.getFareStore();

                return new AmountFormatter(numberFormatter);
            }

            case 3: {
                final RideViewModel vm = currencyCode;
                final StringTable aPaymentRepository = vm.getPaymentRepository();
                final NumberFormatter n = vm.getFareStore();

                // The string table from getPaymentRepository provides the labels and suffixes that
                // DurationFormatter appends.
                return new DurationFormatter(aPaymentRepository, n);
            }

            default: {
                final CoreLocale aCoreLocale;
                aCoreLocale = (CoreLocale) currencyCode.currencyCode;

                // Lookup uses only the language, so any region is ignored, and an unknown language
                // yields LanguageRegistry.DEFAULT instead of null.
                LanguageEntry entry = (LanguageEntry) LanguageRegistry.BY_LANGUAGE.get(aCoreLocale.language);
                return entry == null ? LanguageRegistry.DEFAULT : entry;
            }
        }
    }

    public FormatSupplier(RideViewModel m, int k) {
        kind = k;
        this.currencyCode = m;
    }
}
