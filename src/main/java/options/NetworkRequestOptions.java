/*
 * Per-request network settings: optional connect, read and write timeouts plus a DoH override
 * flag, with value equality and hashing over all four.
 */
package options;

import java.util.Objects;

import app.events3.RxFactory;

public final class NetworkRequestOptions extends RxFactory {
    /**
     * A null timeout means none was set; the type states no unit.
     */
    public Long connectTimeout = null;
    public Long readTimeout = null;
    /**
     * The flag starts true while all three timeouts start unset.
     */
    public boolean overrideDoh = true;
    public Long writeTimeout = null;

    public final boolean equals(Object obj) {
        if (obj != null) {
            if (NetworkRequestOptions.class == obj.getClass()) {
                NetworkRequestOptions networkRequestOptions = (NetworkRequestOptions) obj;
                // Objects.equals makes two unset (null) timeouts equal, and the classes must match
                // exactly.
                if (this.overrideDoh != networkRequestOptions.overrideDoh || !Objects.equals(this.connectTimeout, networkRequestOptions.connectTimeout) || !Objects.equals(this.writeTimeout, networkRequestOptions.writeTimeout) || !Objects.equals(this.readTimeout, networkRequestOptions.readTimeout)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.overrideDoh), this.connectTimeout, this.writeTimeout, this.readTimeout});
    }

    public final String toString() {
        // The printed names "NetworkRequestOptionsScheme" and "overrideDohCh" differ from the
        // class and field names, so searches in output must use these strings.
        return "NetworkRequestOptionsScheme{overrideDohCh=" + this.overrideDoh + ", connectTimeout=" + this.connectTimeout + ", writeTimeout=" + this.writeTimeout + ", readTimeout=" + this.readTimeout + "}";
    }
}
