/*
 * Sort key whose natural order compares only the full name built from major, separator and minor,
 * while equality and hashing use all seven fields.
 */
package app.core2;

import java.util.Objects;

import app.format.FormatUtil;
import app.payment6.WaypointType;

// Ordered by its full name.
public final class SortKey implements Comparable {
    public WaypointType version;
    public String major, minor;
    public Float rank;
    public String separator;
    public boolean stable;
    public String tag;
    // Returns major and minor joined by the separator, or whichever of them is set.
    public final String fullName() {
        // When major is null the result is minor, which is null if both are unset.
        if (this.major == null) return this.minor;
        if (this.minor == null) return this.major;
        return FormatUtil.join(this.major, this.separator, this.minor);
    }
    public int compareTo(Object o) {
        SortKey other = (SortKey) o;
        String name = fullName();
        String otherName = other.fullName();
        // Both keys must yield a non-null full name, or String.compareTo throws
        // NullPointerException. Keys that differ only in rank, tag, version or stable compare as
        // 0, yet equals tells them apart.
        return name.compareTo(otherName);
    }
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> oClass = o.getClass();
        if (SortKey.class == oClass){
            SortKey that = (SortKey) o;
            // version is compared by reference; rank uses Float.equals, and null fields match only
            // null.
            return stable == that.stable &&
                   version == that.version &&
                   Objects.equals(major, that.major) &&
                   Objects.equals(minor, that.minor) &&
                   Objects.equals(rank, that.rank) &&
                   Objects.equals(tag, that.tag) &&
                   Objects.equals(separator, that.separator);
        }
        return false;
    }
    public int hashCode() {
        return Objects.hash(version, major, minor, rank, stable, tag, separator);
    }
}
