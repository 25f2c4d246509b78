/*
 * Holds a version of up to four non-negative parts (major, minor, patch, build) plus a beta flag,
 * read from dotted strings such as 1.2.3-beta and printed back without trailing zero parts.
 * Parsing returns null on malformed input, while the constructor throws on negative parts.
 * Ordering compares the four numbers in turn; ordering, equality and hashing all ignore the beta
 * flag.
 */
package app.version;

import app.tuple.Pair2;
import app.tuple.TupleList;

import java.util.Objects;

public final class Version implements Comparable {
    /**
     * parseCore returns this same instance for the exact string SNAPSHOT.
     */
    public static final Version SNAPSHOT = new Version(false, 0, 0, 0, 0);
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;
    public final boolean preRelease;

    static {
        // These run during class initialization; parseCore catches number errors and checks every
        // part before constructing, so none of these calls can throw.
        parseCore("0.43.21");
        parseCore("0.44.01");
        parseCore("0.44.02");
        parseCore("0.44.04");
        parseCore("0.44.05");
        parseCore("0.45.01");
        parseCore("0.45.02");
        parseCore("0.45.05");
        parseCore("0.45.06");
        parseCore("0.45.08");
        parseCore("0.46.01");
        parseCore("0.46.02");
        parseCore("0.47.05");
        parseCore("0.48.01");
        parseCore("0.48.05");
        parseCore("0.48.06");
        parseCore("0.46.04");
        parseCore("0.47.04");
        parseCore("0.47.06");
    }

    public Version(boolean preRelease, int major, int minor, int patch, int build) {
        // Any negative part throws IllegalArgumentException, so every instance holds only
        // non-negative numbers.
        if (major >= 0 && minor >= 0 && patch >= 0 && build >= 0) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
            this.build = build;
            this.preRelease = preRelease;
            return;
        }
        throw new IllegalArgumentException();
    }

    public static Version parse(String str) {
        if (str == null) {
            return null;
        }
        // Removes -beta first and records it, then cuts any other suffix at the first dash:
        // 1.2.3-beta gives 1.2.3 with beta set, and 1.2-rc1 gives 1.2 without it.
        Pair2<String, Boolean> splitPreRelease = splitPreRelease(str);
        String core = splitPreRelease.first;
        int index = core.indexOf('-');
        if (index >= 0) {
            core = core.substring(0, index);
        }
        Version parseCore = parseCore(core);
        if (parseCore != null) {
            // A new instance carries the beta flag from the first split, since the core passed to
            // parseCore no longer contains -beta.
            return new Version(splitPreRelease.second.booleanValue(), parseCore.major, parseCore.minor, parseCore.patch, parseCore.build);
        }
        return parseCore;
    }

    public static Version parseCore(String str) {
        if (str != null) {
            if (str.equals("SNAPSHOT")) {
                return SNAPSHOT;
            }
            Pair2<String, Boolean> splitPreRelease = splitPreRelease(str);
            // The dot is escaped because split takes a regex. An empty part, as in 1..2, makes
            // parseInt throw and the method return null.
            String[] split = splitPreRelease.first.split("\\.");
            if (split.length > 0) {
                try {
                    int major = Integer.parseInt(split[0]);
                    int minor = 0;
                    // Missing parts default to 0, so 4 parses as 4.0.0.0. Here minor2 holds the
                    // second part and minor holds the fourth, which becomes build.
                    int minor2 = split.length > 1 ? Integer.parseInt(split[1]) : 0;
                    int patch = split.length > 2 ? Integer.parseInt(split[2]) : 0;
                    if (split.length > 3) {
                        minor = Integer.parseInt(split[3]);
                    }
                    // Strings with more than four parts, such as 1.2.3.4.5, yield null.
                    if (split.length <= 4) {
                        if (major >= 0) {
                            if (minor2 >= 0) {
                                if (patch >= 0) {
                                    if (minor >= 0) {
                                        return new Version(splitPreRelease.second.booleanValue(), major, minor2, patch, minor);
                                    }
                                }
                            }
                        }
                    }
                } catch (NumberFormatException unused) {
                }
            }
        }
        return null;
    }

    public static Pair2<String, Boolean> splitPreRelease(String str) {
        // Every occurrence of -beta is removed, wherever it appears in the string.
        boolean isBeta = str.contains("-beta");
        String core = str;
        if (isBeta) {
            core = str.replace("-beta", "");
        }
        Boolean valueOf = Boolean.valueOf(isBeta);
        int zeroIndex = TupleList.ZERO_INDEX;
        return new Pair2<>(core, valueOf);
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        int otherMajor = version.major;
        int major = this.major;
        if (major < otherMajor) {
            return -1;
        }
        if (major > otherMajor) {
            return 1;
        }
        int otherMinor = version.minor;
        int minor = this.minor;
        if (minor < otherMinor) {
            return -2;
        }
        if (minor > otherMinor) {
            return 2;
        }
        int otherPatch = version.patch;
        int patch = this.patch;
        if (patch < otherPatch) {
            return -3;
        }
        if (patch > otherPatch) {
            return 3;
        }
        int otherBuild = version.build;
        int build = this.build;
        if (build < otherBuild) {
            return -4;
        }
        return build > otherBuild ? 4 : 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class cls = Version.class;
        if (cls != object.getClass()) {
            return false;
        }
        Version that = (Version) object;
        // The beta flag is not compared, so 1.2-beta equals 1.2; this matches compareTo returning
        // 0 and the hash built from the four numbers.
        if (this.major != that.major || this.minor != that.minor || this.patch != that.patch || this.build != that.build) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.major), Integer.valueOf(this.minor), Integer.valueOf(this.patch), Integer.valueOf(this.build));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.major);
        int patch = this.patch;
        int build = this.build;
        int minor = this.minor;
        if (minor != 0 || patch != 0 || build != 0) {
            builder.append('.');
            builder.append(this.minor);
            if (patch != 0 || build != 0) {
                builder.append('.');
                builder.append(this.patch);
                if (build != 0) {
                    builder.append('.');
                    builder.append(this.build);
                }
            }
        }
        // Only the beta flag adds a suffix, so a string cut at another dash by parse does not
        // print its suffix back.
        if (this.preRelease) {
            builder.append("-beta");
        }
        return builder.toString();
    }
}
