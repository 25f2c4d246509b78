/*
 * Value holder for an ECH configuration setting, compared and hashed by its four fields, with the
 * raw bytes compared by content.
 */
package net.ralmero.scheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.events3.RxFactory;

import app.sql.SqlUtils;

public final class EchConfigScheme extends RxFactory {
    public boolean byDns;
    public ArrayList hostList;
    public ArrayList pointers;
    public byte[] value;
    @Override
    public boolean equals(Object o) {
        if(o == null) return false;
        Class<?> oClass = o.getClass();
        if(EchConfigScheme.class == oClass){
            EchConfigScheme that = (EchConfigScheme) o;
            // byDns is boxed for the comparison. The value arrays compare by content through
            // deepEquals, so two distinct arrays with the same bytes are equal, and two null
            // arrays are equal.
            return Boolean.valueOf(this.byDns).equals(that.byDns) &&
                Objects.equals(this.hostList, that.hostList) &&
                Objects.equals(this.pointers, that.pointers) &&
                Objects.deepEquals(this.value, that.value);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash consistent with that content comparison.
        return Objects.hash(this.byDns, this.hostList, this.pointers, Arrays.hashCode(this.value));
    }
    @Override
    public String toString() {
        // A null value prints as null; otherwise the bytes are encoded by SqlUtils.encode with
        // mode 2.
        return "EchConfigScheme{byDns=" + this.byDns + ", hostList=" + this.hostList + ", pointers=" + this.pointers + ", value=" + (this.value == null ? null : SqlUtils.encode(2, this.value)) + '}';
    }
}
