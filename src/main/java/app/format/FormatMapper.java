/*
 * Cache-miss creator for NumberFormatterImpl.getFormat. It maps a FormatKey to a new DECIMAL
 * format for the owner's locale, using the key's digit counts and this mapper's zeroStrip flag
 * rather than the key's boolean.
 */
package app.format;

import java.util.function.Function;

public final class FormatMapper implements Function {

    @Override
    public Object apply(Object o) {
        final FormatKey key = (FormatKey) o;
        final CoreLocale locale = owner.locale;
        return android.support.v4.media.session.a_2.p(NumberStyle.DECIMAL, locale, key.integerDigits, key.fractionDigits, zeroStrip);
    }

    public FormatMapper(NumberFormatterImpl t, boolean z) {
        owner = t;
        zeroStrip = z;
    }

    public final NumberFormatterImpl owner;

    public final boolean zeroStrip;
}
