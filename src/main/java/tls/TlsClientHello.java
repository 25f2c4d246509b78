/*
 * Final-field description of a TLS ClientHello configuration. It covers protocol version bounds,
 * the cipher list and ordering policy, extension and GREASE switches, the ECH config, certificate
 * algorithm lists, ALPN and supported groups. toBuilder turns an instance, or null for defaults,
 * into a mutable builder whose lists and byte array are fresh copies, so editing the builder never
 * touches the source. equals, hashCode and toString all cover the same seventeen fields, with the
 * ECH bytes compared and hashed by content.
 */
package tls;

import app.dispatch6.DispatchAdapter;
import app.locale.FallbackPolicy;
import app.util.Parsers;
import mapping.ValueMapper;
import app.sql.SqlUtils;
import format.MessageFormatter;

import unnamed.StringAppender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TlsClientHello {
   public static final DispatchAdapter DEFAULT_OPTIONS;
   public final String alps;
   public final List certCompressAlgs;
   public final List certVerifyAlgs;
   public final List ciphers;
   public final FallbackPolicy cipherStrategy;
   public final boolean echGrease;
   /**
    * ECH configuration bytes, where null means none. equals and hashCode compare and hash them by
    * content.
    */
   public final byte[] echConfigList;
   public final boolean forceCtVerify;
   public final boolean grease;
   public final List overrideAlpn;
   public final boolean permute;
   public final String sni;
   public final boolean sortCiphers;
   public final List supportedGroups;
   /**
    * Lower and upper protocol bounds; either may be null, as in the builder defaults.
    */
   public final TlsVersion tlsMaxVersion;
   public final TlsVersion tlsMinVersion;
   public final boolean useSessionTicket;

   static {
      DEFAULT_OPTIONS = new DispatchAdapter(4);
   }

   /**
    * Stores every argument as given, without copying the lists or the array. A caller that keeps
    * and later changes them changes this object too.
    */
   public TlsClientHello(boolean permute, boolean sortCiphers, boolean grease, boolean echGrease, boolean forceCtVerify, boolean useSessionTicket, String alps, String sni, TlsVersion tlsMinVersion, TlsVersion tlsMaxVersion, ArrayList ciphers, FallbackPolicy cipherStrategy, byte[] echConfigList, ArrayList certCompressAlgs, ArrayList certVerifyAlgs, ArrayList overrideAlpn, ArrayList supportedGroups) {
      this.permute = permute;
      this.sortCiphers = sortCiphers;
      this.grease = grease;
      this.echGrease = echGrease;
      this.forceCtVerify = forceCtVerify;
      this.useSessionTicket = useSessionTicket;
      this.alps = alps;
      this.sni = sni;
      this.tlsMinVersion = tlsMinVersion;
      this.tlsMaxVersion = tlsMaxVersion;
      this.ciphers = ciphers;
      this.cipherStrategy = cipherStrategy;
      this.echConfigList = echConfigList;
      this.certCompressAlgs = certCompressAlgs;
      this.certVerifyAlgs = certVerifyAlgs;
      this.overrideAlpn = overrideAlpn;
      this.supportedGroups = supportedGroups;
   }

   public static Builder toBuilder(TlsClientHello hello) {
      Builder builder;
      // With no source, sortCiphers and useSessionTicket default to true, every other flag to
      // false and every reference field to null.
      if (hello == null) {
         builder = new Builder();
         builder.permute = false;
         builder.sortCiphers = true;
         builder.grease = false;
         builder.echGrease = false;
         builder.forceCtVerify = false;
         builder.useSessionTicket = true;
         builder.alps = null;
         builder.sni = null;
         builder.tlsMinVersion = null;
         builder.tlsMaxVersion = null;
         builder.ciphers = null;
         builder.cipherStrategy = null;
         builder.echConfigList = null;
         builder.certCompressAlgs = null;
         builder.certVerifyAlgs = null;
         builder.overrideAlpn = null;
         builder.supportedGroups = null;
      } else {
         builder = new Builder();
         // These nulls are overwritten below by copies of the source fields.
         builder.ciphers = null;
         builder.cipherStrategy = null;
         builder.echConfigList = null;
         builder.certCompressAlgs = null;
         builder.certVerifyAlgs = null;
         builder.overrideAlpn = null;
         builder.supportedGroups = null;
         builder.permute = hello.permute;
         builder.sortCiphers = hello.sortCiphers;
         builder.grease = hello.grease;
         builder.echGrease = hello.echGrease;
         builder.forceCtVerify = hello.forceCtVerify;
         builder.useSessionTicket = hello.useSessionTicket;
         builder.alps = hello.alps;
         builder.sni = hello.sni;
         builder.tlsMinVersion = hello.tlsMinVersion;
         builder.tlsMaxVersion = hello.tlsMaxVersion;
         List sourceCiphers = hello.ciphers;
         List copiedCiphers;
         if (sourceCiphers != null) {
            // Each list is copied into a new ArrayList and the ECH bytes with Arrays.copyOf, while
            // null stays null. The builder can then change without altering the source hello.
            copiedCiphers = new ArrayList(sourceCiphers);
         } else {
            copiedCiphers = null;
         }

         builder.ciphers = copiedCiphers;
         builder.cipherStrategy = hello.cipherStrategy;
         byte[] sourceEchConfig = hello.echConfigList;
         byte[] copiedEchConfig;
         if (sourceEchConfig != null) {
            copiedEchConfig = Arrays.copyOf(sourceEchConfig, sourceEchConfig.length);
         } else {
            copiedEchConfig = null;
         }

         builder.echConfigList = copiedEchConfig;
         List sourceList = hello.certCompressAlgs;
         List copiedCompressAlgs;
         if (sourceList != null) {
            copiedCompressAlgs = new ArrayList(sourceList);
         } else {
            copiedCompressAlgs = null;
         }

         builder.certCompressAlgs = copiedCompressAlgs;
         // sourceList is reused for the remaining three lists, with the same copy-or-null rule.
         sourceList = hello.certVerifyAlgs;
         if (sourceList != null) {
            sourceList = new ArrayList(sourceList);
         } else {
            sourceList = null;
         }

         builder.certVerifyAlgs = sourceList;
         sourceList = hello.overrideAlpn;
         if (sourceList != null) {
            sourceList = new ArrayList(sourceList);
         } else {
            sourceList = null;
         }

         builder.overrideAlpn = sourceList;
         sourceList = hello.supportedGroups;
         if (sourceList != null) {
            sourceList = new ArrayList(sourceList);
         } else {
            sourceList = null;
         }

         builder.supportedGroups = sourceList;
      }

      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      // Requires the exact class. Versions and cipherStrategy compare with ==, and strings and
      // lists with Objects.equals, so lists with equal elements in the same order match.
      // echConfigList compares by content through deepEquals.
      if (other != null) {
         Class otherClass = other.getClass();
         Class helloClass = TlsClientHello.class;
         if (helloClass == otherClass) {
            TlsClientHello hello = (TlsClientHello)other;
            if (this.permute == hello.permute && this.sortCiphers == hello.sortCiphers && this.grease == hello.grease && this.echGrease == hello.echGrease && this.forceCtVerify == hello.forceCtVerify && this.useSessionTicket == hello.useSessionTicket && Objects.equals(this.alps, hello.alps) && Objects.equals(this.sni, hello.sni) && this.tlsMinVersion == hello.tlsMinVersion && this.tlsMaxVersion == hello.tlsMaxVersion && Objects.equals(this.ciphers, hello.ciphers) && this.cipherStrategy == hello.cipherStrategy && Objects.deepEquals(this.echConfigList, hello.echConfigList) && Objects.equals(this.certCompressAlgs, hello.certCompressAlgs) && Objects.equals(this.certVerifyAlgs, hello.certVerifyAlgs) && Objects.equals(this.overrideAlpn, hello.overrideAlpn) && Objects.equals(this.supportedGroups, hello.supportedGroups)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Seventeen slots, one per field compared in equals, keep hashCode consistent with it.
      Object[] values = new Object[17];
      values[0] = this.permute;
      values[1] = this.sortCiphers;
      values[2] = this.grease;
      values[3] = this.echGrease;
      values[4] = this.forceCtVerify;
      values[5] = this.useSessionTicket;
      // Arrays.hashCode gives the ECH bytes a content hash, so equal configs held in different
      // arrays hash alike, and a null array hashes to 0.
      Integer echConfigHash = Arrays.hashCode(this.echConfigList);
      List overrideAlpnList = this.overrideAlpn;
      List supportedGroupsList = this.supportedGroups;
      values[6] = this.alps;
      values[7] = this.sni;
      values[8] = this.tlsMinVersion;
      values[9] = this.tlsMaxVersion;
      values[10] = this.ciphers;
      values[11] = this.cipherStrategy;
      values[12] = echConfigHash;
      values[13] = this.certCompressAlgs;
      values[14] = this.certVerifyAlgs;
      values[15] = overrideAlpnList;
      values[16] = supportedGroupsList;
      // Objects.hash combines the slots in array order, so swapping two slots changes the
      // resulting values but not their consistency with equals.
      return Objects.hash(values);
   }

   @Override
   public final String toString() {
      String minVersion = String.valueOf(this.tlsMinVersion);
      String maxVersion = String.valueOf(this.tlsMaxVersion);
      List cipherList = this.ciphers;
      // Ciphers are rendered with Parsers.joinList and ValueMapper(14), and the ECH bytes with
      // SqlUtils.encode(2, ...). Each stays null when its field is null.
      String cipherNames = cipherList == null ? null : Parsers.joinList(cipherList, new ValueMapper(14));
      String strategy = String.valueOf(this.cipherStrategy);
      byte[] echConfig = this.echConfigList;
      String echConfigText = echConfig != null ? SqlUtils.encode(2, echConfig) : null;
      // String.valueOf prints null lists and versions as the text null instead of throwing.
      String compressAlgs = String.valueOf(this.certCompressAlgs);
      String verifyAlgs = String.valueOf(this.certVerifyAlgs);
      String alpn = String.valueOf(this.overrideAlpn);
      String groups = String.valueOf(this.supportedGroups);
      // Output starts like TLSClientHello{permute=false, sortCiphers=true, grease=false, and alps
      // and sni are wrapped in single quotes.
      StringBuilder text = new StringBuilder("TLSClientHello{permute=");
      text.append(this.permute);
      text.append(", sortCiphers=");
      text.append(this.sortCiphers);
      text.append(", grease=");
      text.append(this.grease);
      text.append(", echGrease=");
      text.append(this.echGrease);
      text.append(", forceCtVerify=");
      text.append(this.forceCtVerify);
      text.append(", useSessionTicket=");
      text.append(this.useSessionTicket);
      text.append(", alps='");
      // Values and labels are passed alternately in field order; the last label introduces
      // supportedGroups, whose value is added with the closing brace.
      StringAppender.appendFields(text, this.alps, "', sni='", this.sni, "', tlsMinVersion=");
      StringAppender.appendFields(text, minVersion, ", tlsMaxVersion=", maxVersion, ", ciphers=");
      StringAppender.appendFields(text, cipherNames, ", cipherStrategy=", strategy, ", echConfigList=");
      StringAppender.appendFields(text, echConfigText, ", certCompressAlgs=", compressAlgs, ", certVerifyAlgs=");
      StringAppender.appendFields(text, verifyAlgs, ", overrideAlpn=", alpn, ", supportedGroups=");
      return MessageFormatter.appendAndBuild(text, groups, "}");
   }
}
