/*
 * Immutable key for NumberFormatterImpl's per-instance format cache, holding integer digits,
 * fraction digits and a boolean. equals and hashCode cover all three, so equal settings find the
 * same cached format.
 */
package app.format;

public final class FormatKey {

    public final int integerDigits;

    public final int fractionDigits;

    public final boolean grouping;

    public FormatKey(int integerDigits, int fractionDigits, boolean grouping) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
        this.grouping = grouping;
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        // Requires an exact class match rather than instanceof.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FormatKey formatKey = (FormatKey) o;

        if (integerDigits != formatKey.integerDigits) {
            return false;
        }

        if (fractionDigits != formatKey.fractionDigits) {
            return false;
        }

        return grouping == formatKey.grouping;
    }

    @Override
    public int hashCode() {
        int result = integerDigits;
        result = 31 * result + fractionDigits;
        // For example, (0, 2, true) hashes to (0*31 + 2)*31 + 1 = 63.
        result = 31 * result + (grouping ? 1 : 0);
        return result;
    }

}
