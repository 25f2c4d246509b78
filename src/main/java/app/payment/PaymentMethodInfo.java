/*
 * Mutable value whose equals and hashCode cover all five fields: the ids and gateway through
 * Objects.equals, and status and paymentType by reference with ==. Changing a field while the
 * object is a hash key changes its hash, so lookups may then miss it.
 */
package app.payment;

import app.messages.Currency2;
import app.messages.PaymentMethod3;

import java.util.Objects;

import app.payment6.EntityId;

public final class PaymentMethodInfo {
    public EntityId merchant;
    public EntityId provider;
    public MerchantGateways gateway;
    public PaymentMethod3 status;
    public Currency2 paymentType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentMethodInfo other = (PaymentMethodInfo) obj;
        if (!Objects.equals(this.merchant, other.merchant) || !Objects.equals(this.provider, other.provider) || !Objects.equals(this.gateway, other.gateway) || this.status != other.status || this.paymentType != other.paymentType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.merchant, this.provider, this.gateway, this.status, this.paymentType});
    }
}
