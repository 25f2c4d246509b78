/*
 * Reads one built-in field of the targeting context, chosen by fieldIndex: build, language, app
 * id, version, OS or the current time, and for any other index the country.
 */
package app.rules;

import java.time.ZonedDateTime;
import java.util.Locale;

import targeting.TargetingContext;

public final class FieldReader implements ValueReader {
    public final int fieldIndex;

    public FieldReader(int n) {
        this.fieldIndex = n;
    }

    @Override
    public final Object read(TargetingContext context) {
        switch (this.fieldIndex) {
            case 0: {
                return context.appBuild;
            }
            case 1: {
                return context.language;
            }
            case 2: {
                return context.appId;
            }
            case 3: {
                return context.appVersion;
            }
            case 4: {
                return context.os;
            }
            case 5: {
                return ZonedDateTime.now();
            }
        }
        // The country is upper-cased with the root locale, so "de" reads as "DE"; a null country
        // stays null.
        String country = context.country;
        return country != null ? country.toUpperCase(Locale.ROOT) : null;
    }
}
