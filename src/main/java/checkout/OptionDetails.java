/*
 * Serves as the identity key of a payment option: equals and hashCode use the numeric id when it
 * is set, and fall back to the TimePuid value only when the id is null.
 */
package checkout;

import java.util.Objects;

import app.payment6.TimePuid;

public final class OptionDetails {
    public TimePuid value;
    public Long id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OptionDetails optionDetails = (OptionDetails) obj;
        Long ownId = this.id;
        // The value decides only when both ids are null. A null id compared with a set id is
        // unequal, which keeps hashCode consistent with equals.
        if (ownId == null && optionDetails.id == null) {
            return Objects.equals(this.value, optionDetails.value);
        }
        return Objects.equals(ownId, optionDetails.id);
    }

    @Override
    public final int hashCode() {
        Long ownId = this.id;
        if (ownId != null) {
            return ownId.hashCode();
        }
        return Objects.hashCode(this.value);
    }
}
