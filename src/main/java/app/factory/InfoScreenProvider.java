/*
 * Supplies a screen for a user-related string. Kinds 0 and 1 open a RegionPickerScreen for the
 * user or emergency contact kind. Any other kind builds a SimpleScreen that emits an OPEN_URL
 * event carrying the string.
 */
package app.factory;

import app.animation.EnterAnimation;

import app.contact.ContactKind;

import app.ui.events.OpenUrlAction;

import app.image.TypedHolder;

import app.cards.LinkOpener;

import app.factory2.ObservableFactory;

import java.util.function.Supplier;

import app.flow2.SimpleScreen;
import app.flow2.ActionFactory;
import app.flow2.CodeEntryController;
import app.flow2.RegionPickerScreen;

public final class InfoScreenProvider implements Supplier {
    public final int kind;
    public final LinkOpener context;
    public final String userId;

    /**
     * Fixes kind at 2, so get() always takes the default branch and str becomes the OPEN_URL event
     * data.
     */
    public InfoScreenProvider(LinkOpener delegate, String str) {
        this.kind = 2;
        this.context = delegate;
        this.userId = str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                RegionPickerScreen userScreen = new RegionPickerScreen((TypedHolder) this.context.holder, this.userId, ContactKind.USER, "CustomerUserInfo");
                userScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return userScreen;
            case 1:
                RegionPickerScreen emergencyScreen = new RegionPickerScreen((TypedHolder) this.context.holder, this.userId, ContactKind.EMERGENCY, "CustomerEmergencyNumber");
                emergencyScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return emergencyScreen;
            default:
                SimpleScreen simpleScreen = new SimpleScreen((TypedHolder) this.context.holder, 2);
                // The event factory is assigned before emitEventWithData runs; reordering would
                // change which factory is in place when the event is emitted.
                simpleScreen.eventFactory = new ActionFactory(9);
                simpleScreen.emitEventWithData(OpenUrlAction.OPEN_URL, this.userId);
                simpleScreen.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return simpleScreen;
        }
    }

    /**
     * Kind comes from i: 0 and 1 select the region pickers, and any other value selects the URL
     * screen.
     */
    public InfoScreenProvider(ObservableFactory delegate, String str, CodeEntryController codeEntryController, int i) {
        this.kind = i;
        this.context = delegate;
        this.userId = str;
    }
}
