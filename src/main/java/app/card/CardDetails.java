/*
 * Holds an immutable snapshot of a card, copied field by field from a CardDraft, and gives a list
 * the two comparisons it needs to tell identity from content. isSameItem decides identity from the
 * card number alone. hasSameContent compares the display fields and flags, so a changed lock,
 * expiry or brand on the same card counts as a content change rather than a new item. Every
 * instance reports CREDIT_CARD as its type, whatever its brand.
 */
package app.card;

import app.messages.CardBrand;

import app.ui.events.CardDraft;

import java.util.Objects;

import items.Item;

public final class CardDetails implements Item {

    public final String cardNumber;
    public final CardBrand brand;
    public final String holderName;
    public final String expiry;

    public final boolean defaultCard;
    public final boolean verified;
    public final boolean expired;
    public final boolean preferred;
    public final boolean locked;

    /**
     * Reads each draft field once; later reassignments of the draft's fields do not reach this
     * object because every field here is final.
     */
    public CardDetails(CardDraft draft) {

        this.cardNumber = draft.cardNumber;
        this.brand = draft.brand;
        this.holderName = draft.holderName;
        this.expiry = draft.expiry;

        this.defaultCard = draft.defaultCard;
        this.verified = draft.verified;
        this.expired = draft.expired;
        this.preferred = draft.preferred;
        this.locked = draft.locked;
    }

    @Override
    public final Object getType()
     {
        return CardType.CREDIT_CARD;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // A null item fails instanceof as well, so null is never the same item.
        if (!(item instanceof CardDetails)) {
            return false;
        }

        CardDetails other = (CardDetails) item;

        String otherCard = other.cardNumber;

        String thisCard = cardNumber;

        // Objects.equals treats two null card numbers as equal, so two cards without a number
        // count as the same item.
        return Objects.equals(thisCard, otherCard);
    }

    // defaultCard is not part of the content comparison.
    @Override
    public final boolean hasSameContent(Item item)
     {
        // Checks stop at the first field that differs; the order changes only how early the method
        // returns, never its result.
        if (!(item instanceof CardDetails)) {
            return false;
        }

        CardDetails other = (CardDetails) item;

        boolean otherLocked = other.locked;

        boolean thisLocked = locked;

        if (thisLocked != otherLocked) {
            return false;
        }

        boolean otherPreferred = other.preferred;

        boolean thisPreferred = preferred;

        if (thisPreferred != otherPreferred) {
            return false;
        }

        String otherExpiry = other.expiry;

        String thisExpiry = expiry;

        if (!Objects.equals(thisExpiry, otherExpiry)) {
            return false;
        }

        String otherHolder = other.holderName;

        String thisHolder = holderName;

        if (!Objects.equals(thisHolder, otherHolder)) {
            return false;
        }

        CardBrand otherBrand = other.brand;

        CardBrand thisBrand = brand;

        // Brands are compared by identity with != rather than by equals.
        if (thisBrand != otherBrand) {
            return false;
        }

        boolean otherExpired = other.expired;

        boolean thisExpired = expired;

        if (thisExpired != otherExpired) {
            return false;
        }

        boolean otherVerified = other.verified;

        boolean thisVerified = verified;

        // Reached only when every earlier field matched, so the verified flag alone decides the
        // result here.
        return thisVerified == otherVerified;
    }
}
