/*
 * Value holder for a cipher selection setting, whose equality, hash and text form cover its four
 * fields.
 */
package net.ralmero.scheme;

import java.util.ArrayList;
import java.util.Objects;

import app.events3.RxFactory;

import app.dispatch.ValueExtractors;
import app.locale.FallbackPolicy;
import app.util.Parsers;

public final class CiphersScheme extends RxFactory {
    public Boolean shuffle;
    public ArrayList ciphers;
    public FallbackPolicy cipherStrategy;
    public Float removeRate;
    @Override
    public boolean equals(Object o) {
        // Only an instance of exactly this class can be equal. cipherStrategy is compared by
        // reference, and the other fields, including the ciphers list element by element, go
        // through Objects.equals, so null matches null.
        if(o == null) return false;
        Class<?> oClass = o.getClass();
        if(CiphersScheme.class == oClass){
            CiphersScheme that = (CiphersScheme) o;
            return Objects.equals(this.shuffle, that.shuffle) &&
                Objects.equals(this.ciphers, that.ciphers) &&
                this.cipherStrategy == that.cipherStrategy &&
                Objects.equals(this.removeRate, that.removeRate);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Hashes the same four fields, which keeps it consistent with equals.
        return Objects.hash(this.shuffle, this.ciphers, this.cipherStrategy, this.removeRate);
    }
    @Override
    public String toString() {
        // The ciphers list is printed through Parsers.joinList with ValueExtractors(15) rather
        // than through ArrayList.toString.
        return "CiphersScheme{shuffle=" + this.shuffle + ", ciphers=" + Parsers.joinList(this.ciphers, new ValueExtractors(15)) + ", cipherStrategy=" + this.cipherStrategy + ", removeRate=" + this.removeRate + '}';
    }
}
