/*
 * Wraps a ConnectionManager2 held as the base holder's value and reads card data from its fields.
 * endpointStates is the brand, connectionSpec the last digits, and retryTask and endpointSource
 * the expiry month and year. logger is the id and threads the validation status. From these it
 * builds display strings, such as a brand code followed by masked digits. Cards compare by id
 * alone, so two cards with equal ids are equal whatever their title or subtitle.
 */
package app.payment4;

import app.callback2.ConnectionManager2;
import app.core2.CollectionUtils;
import app.grpc.BaseHolder;
import app.messages.ApiCardBrand;
import app.messages.PaymentValidationStatus;
import app.payment6.CardBrand;
import app.payment6.EntityId;

import camera.StringFormatter;

import format.FormatUtil;

public final class PaymentCard extends BaseHolder implements sessions.ChatEntry {
    public final String subtitle;
    public final String title;

    /**
     * title and subtitle are stored as given and take no part in equals or hashCode.
     */
    public PaymentCard(ConnectionManager2 connectionManager2, String title2, String subtitle2) {
        super(connectionManager2);
        this.title = title2;
        this.subtitle = subtitle2;
    }

    public final String getCardDescription() {
        String brandCode;
        ConnectionManager2 connectionManager2 = (ConnectionManager2) this.value;
        ApiCardBrand cardBrand = (ApiCardBrand) connectionManager2.endpointStates;
        // With no brand, fromCode stays null and the description drops its brand prefix.
        CardBrand fromCode = cardBrand != null ? CardBrand.fromCode(cardBrand.code) : null;
        String lastDigits = (String) connectionManager2.connectionSpec;
        if (fromCode != null) {
            // Ordinals 0 to 10 and 12 map to fixed short codes; ordinal 11 and any other use the
            // enum's toString.
            switch (fromCode.ordinal()) {
                case 0:
                    brandCode = "VISA";
                    break;
                case 1:
                    brandCode = "MC";
                    break;
                case 2:
                    brandCode = "AMEX";
                    break;
                case 3:
                    brandCode = "DISC";
                    break;
                case 4:
                    brandCode = "JCB";
                    break;
                case 5:
                    brandCode = "CARTE";
                    break;
                case 6:
                    brandCode = "DINR";
                    break;
                case 7:
                    brandCode = "LASER";
                    break;
                case 8:
                    brandCode = "MSTR";
                    break;
                case 9:
                    brandCode = "SOLO";
                    break;
                case 10:
                    brandCode = "SWTCH";
                    break;
                case 11:
                default:
                    brandCode = fromCode.toString();
                    break;
                case 12:
                    brandCode = "BELKART";
                    break;
            }
        } else {
            brandCode = null;
        }
        // With brand code VISA and digits 4242 this gives "VISA * 4242"; with no brand it gives "*
        // 4242".
        return brandCode == null ? StringFormatter.concat("* ", lastDigits) : FormatUtil.concat(brandCode, " ", StringFormatter.concat("* ", lastDigits));
    }

    public final String getMaskedNumber() {
        return StringFormatter.concat("* ", (String) ((ConnectionManager2) this.value).connectionSpec);
    }

    public final String getExpiryDate() {
        ConnectionManager2 connectionManager2 = (ConnectionManager2) this.value;
        String month = (String) connectionManager2.retryTask;
        String year = (String) connectionManager2.endpointSource;
        // Both parts must be non-empty: "04" and "27" give "04/27", while a missing month or year
        // gives null.
        if (CollectionUtils.isNotEmpty(month) && CollectionUtils.isNotEmpty(year)) {
            return FormatUtil.concat(month, "/", year);
        }
        return null;
    }

    public final String getDisplayName() {
        ApiCardBrand cardBrand = (ApiCardBrand) ((ConnectionManager2) this.value).endpointStates;
        // Underscores in the brand's text become spaces, and an underscore then joins it to the
        // description. With no brand the name is empty, so digits 1234 give "_* 1234".
        String brandName = cardBrand != null ? cardBrand.toString() : "";
        return FormatUtil.concat(brandName.replace('_', ' '), "_", getCardDescription());
    }

    @Override
    public final int hashCode() {
        // Hashes only the id, in line with equals; a null id throws NullPointerException.
        return ((EntityId) ((ConnectionManager2) this.value).logger).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaymentCard) {
            return ((EntityId) ((ConnectionManager2) ((PaymentCard) obj).value).logger).equals((EntityId) ((ConnectionManager2) this.value).logger);
        }
        // Arguments that are not a PaymentCard fall back to the base class's equality.
        return super.equals(obj);
    }

    public final boolean isPending() {
        // True only for ACCEPTED_PENDING; any other status, null included, gives false.
        return (PaymentValidationStatus) ((ConnectionManager2) this.value).threads == PaymentValidationStatus.ACCEPTED_PENDING;
    }

    /**
     * Only EXPIRED counts as expired, read from the same status as isPending (as CardRuleMapper and
     * CreditCardPayment read a card's EXPIRED).
     */
    public final boolean isExpired() {
        return (PaymentValidationStatus) ((ConnectionManager2) this.value).threads == PaymentValidationStatus.EXPIRED;
    }
}
