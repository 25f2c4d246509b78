package app.callbacks;

import java.util.Collection;

import app.flow2.CompanySelectScreen;
import app.flow2.MediaPickerScreen;
import app.ui.events.CompaniesAction;

/**
 * A screen's callback, picked by kind. Kind 23 shows the document list a MediaPickerScreen gets
 * from its catalog and pending store. Kind 27 is the subscription hook of a CompanySelectScreen's
 * logout: from then on the screen is busy, so a second logout tap does nothing, and it shows
 * progress. No other kind is
 * explained by its callers, so any other kind throws when called.
 */
public final class ScreenCallback implements h90.f_2 {
    public final Object owner;
    public final int kind;

    public ScreenCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 23:
                ((MediaPickerScreen) this.owner).showDocuments((Collection) value);
                return;
            case 27:
                ((CompanySelectScreen) this.owner).busy = true;
                ((CompanySelectScreen) this.owner).emitEvent(CompaniesAction.SHOW_PROGRESS);
                return;
            default:
                throw new UnsupportedOperationException("ScreenCallback kind " + this.kind);
        }
    }
}
