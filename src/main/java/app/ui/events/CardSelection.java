/*
 * Pairs a ProfileUpdateResult with a ContactType; the constructor's type argument lands in
 * selection.
 */
package app.ui.events;

import app.messages.ProfileUpdateResult;
import app.payment6.ContactType;

public final class CardSelection {
    public final ProfileUpdateResult card;
    public final ContactType selection;

    public CardSelection(ProfileUpdateResult card, ContactType type) {
        this.card = card;
        this.selection = type;
    }
}
