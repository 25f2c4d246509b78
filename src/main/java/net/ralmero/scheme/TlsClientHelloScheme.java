/*
 * Value holder for a TLS ClientHello layout: flags, an ALPS string, the allowed protocol version
 * range, and lists of cipher schemes, certificate compression and verification algorithms, ALPN
 * overrides and supported groups. Equality, hashing and the text form each cover all fourteen
 * fields, so two schemes match only when every setting matches.
 */
package net.ralmero.scheme;

import java.util.ArrayList;
import java.util.Objects;

import app.events3.RxFactory;

import tls.TlsVersion;

public final class TlsClientHelloScheme extends RxFactory {
    /**
     * The flags are Boolean objects, so null is a third state, and equals treats null and false as
     * different.
     */
    public Boolean permute;
    public Boolean sortCiphers;
    public Boolean grease;
    public Boolean echGrease;
    public Boolean forceCtVerify;
    public Boolean useSessionTicket;
    public String alps;
    /**
     * Both version bounds are compared by reference in equals.
     */
    public TlsVersion tlsMinVersion;
    public TlsVersion tlsMaxVersion;
    public ArrayList ciphersSchemes;
    public ArrayList certCompressAlgs;
    public ArrayList certVerifyAlgs;
    public ArrayList overrideAlpn;
    public ArrayList supportedGroups;
    @Override
    public boolean equals(Object o) {
        // Needs exactly this class. The lists compare element by element in order, so the same
        // items in another order make two schemes unequal.
        if(o == null) return false;
        Class<?> oClass = o.getClass();
        if(TlsClientHelloScheme.class == oClass){
            TlsClientHelloScheme that = (TlsClientHelloScheme) o;
            return Objects.equals(this.permute, that.permute) &&
                Objects.equals(this.sortCiphers, that.sortCiphers) &&
                Objects.equals(this.grease, that.grease) &&
                Objects.equals(this.echGrease, that.echGrease) &&
                Objects.equals(this.forceCtVerify, that.forceCtVerify) &&
                Objects.equals(this.useSessionTicket, that.useSessionTicket) &&
                Objects.equals(this.alps, that.alps) &&
                this.tlsMinVersion == that.tlsMinVersion &&
                this.tlsMaxVersion == that.tlsMaxVersion &&
                Objects.equals(this.ciphersSchemes, that.ciphersSchemes) &&
                Objects.equals(this.certCompressAlgs, that.certCompressAlgs) &&
                Objects.equals(this.certVerifyAlgs, that.certVerifyAlgs) &&
                Objects.equals(this.overrideAlpn, that.overrideAlpn) &&
                Objects.equals(this.supportedGroups, that.supportedGroups);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Hashes the same fourteen fields as equals, so equal schemes hash alike.
        return Objects.hash(this.permute, this.sortCiphers, this.grease, this.echGrease, this.forceCtVerify, this.useSessionTicket, this.alps, this.tlsMinVersion, this.tlsMaxVersion, this.ciphersSchemes, this.certCompressAlgs, this.certVerifyAlgs, this.overrideAlpn, this.supportedGroups);
    }
    @Override
    public String toString() {
        // The prefix reads TLSClientHelloScheme, and only alps is quoted, so a null alps prints as
        // 'null' inside quotes.
        return "TLSClientHelloScheme{permute=" + this.permute + ", sortCiphers=" + this.sortCiphers + ", grease=" + this.grease + ", echGrease=" + this.echGrease + ", forceCtVerify=" + this.forceCtVerify + ", useSessionTicket=" + this.useSessionTicket + ", alps='" + this.alps + "', tlsMinVersion=" + this.tlsMinVersion + ", tlsMaxVersion=" + this.tlsMaxVersion + ", ciphersSchemes=" + this.ciphersSchemes + ", certCompressAlgs=" + this.certCompressAlgs + ", certVerifyAlgs=" + this.certVerifyAlgs + ", overrideAlpn=" + this.overrideAlpn + ", supportedGroups=" + this.supportedGroups + '}';
    }
}
