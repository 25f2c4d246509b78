/*
 * An immutable value holding what the not-enough-funds screen displays: an icon, a reference text,
 * and the user's status, currency code, country and provider. The presenter posts it when it
 * subscribes to events. Equality, hashing and the string form all cover the same six fields, so
 * equal summaries get equal hash codes.
 */
package app.wallet.topup;

import format.FormatUtil;
import icons.IconResource;
import java.util.Objects;
import org.conscrypt.HashHelper;
import state.MessageFormatter;
import app.imaging.IntValueWrapper;

public final class WalletSummary extends MessageFormatter {
   public final String country;
   public final String provider;
   public final IconResource account;
   public final String reference;
   public final String status;
   public final String currencyCode;

   /**
    * Takes an IntValueWrapper for the icon and stores it in the IconResource field, so the wrapper
    * type must be assignable to that field.
    */
   public WalletSummary(IntValueWrapper account, String reference, String status, String currencyCode, String country, String provider) {
      super(0);
      this.account = account;
      this.reference = reference;
      this.status = status;
      this.currencyCode = currencyCode;
      this.country = country;
      this.provider = provider;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof WalletSummary) {
         WalletSummary summary = (WalletSummary)other;
         if (Objects.equals(this.account, summary.account) && Objects.equals(this.reference, summary.reference) && Objects.equals(this.status, summary.status) && Objects.equals(this.currencyCode, summary.currencyCode) && Objects.equals(this.country, summary.country) && Objects.equals(this.provider, summary.provider)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the first five fields through HashHelper.combine with factor 31, seeded with the
      // account hash times 31; the provider hash is then added without a multiplier, and a null
      // provider counts as zero.
      int combined = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Objects.hashCode(this.account) * 31, 31, this.reference), 31, this.status), 31, this.currencyCode), 31, this.country);
      int providerHash;
      if (this.provider != null) {
         providerHash = this.provider.hashCode();
      } else {
         providerHash = 0;
      }

      return providerHash + combined;
   }

   @Override
   public final String toString() {
      Object[] values = new Object[]{this.account, this.reference, this.status, this.currencyCode, this.country, this.provider};
      // The short names a to f label the six values by position, so the two arrays must keep the
      // same order and length.
      String fieldNames = "a;b;c;d;e;f";
      String[] names;
      if (fieldNames.length() == 0) {
         names = new String[0];
      } else {
         names = fieldNames.split(";");
      }

      StringBuilder builder = new StringBuilder();
      FormatUtil.appendTypeName(WalletSummary.class, builder, "[");

      for(int i = 0; i < names.length; ++i) {
         builder.append(names[i]);
         builder.append("=");
         builder.append(values[i]);
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }
}
