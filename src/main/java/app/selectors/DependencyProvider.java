/*
 * Implements several unrelated Supplier values in one class, with the branch chosen by the ordinal
 * given at construction. target is the object that branch reads, and get casts it to a type that
 * depends on the ordinal, so a mismatched pair fails with ClassCastException only when get is
 * called. The branches resolve screen titles and component values, pick profile strings matching a
 * locale, or build preconfigured credit card and feature screens. Cases 5 and 6 build a new screen
 * on each call, and the default branch returns null.
 */
package app.selectors;

import app.animation.EnterAnimation;

import app.dialog.DialogAction;

import app.messages.AddressMode;
import app.messages.BrandConfigUpdatedEvent;

import app.ui.events.CardScanAction;
import app.ui.events.HomeAction;
import app.ui.events.NamedItem;

import app.customer2.AddCreditCardPresenter;
import app.customer2.EnumPairFactory;

import app.flow.ScreenHandler;

import app.flow2.FeatureScreen;

import app.format.CoreLocale;

import app.holder.ContextHolder;

import app.localization.LocalizedStrings;
import app.localization.ProfileStrings;

import app.payment6.EntityId;

import app.places2.PlaceSheetPresenter;

import app.screens.ScreenPresenter;

import app.signin.BaseStep;
import app.signin.FeatureStep;

import app.settings3.DefaultConfig;

import app.snapshot.StateSnapshot;

import app.stringlookup.StringsLookup;

import app.values.SuppliedValue;

import passenger.creditcard.CreditCardStep;
import passenger.creditcard.CustomerLauncher;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import session.BaseSession;

public final class DependencyProvider implements Supplier {

    /**
     * Values 0 to 6 select explicit branches, and any other value, including a negative one, goes
     * to the default.
     */
    public final int ordinal;
    public final Object target;

    public DependencyProvider(Object obj, int i) {
        this.ordinal = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.ordinal) {
            case 0:
                ScreenHandler screenHandler = (ScreenHandler) this.target;
                return screenHandler.environment.getStrings().getScreenTitle();
            case 1:
                // Here the target is itself the supplied value, and the cast only checks its type.
                return (SuppliedValue) this.target;
            case 2:
                return ((PlaceSheetPresenter) this.target).getComponent().getPlaceSheetValue();
            case 3:
                return ((ScreenPresenter) this.target).getComponent().getScreenValue();
            case 4:
                // Full tag first, then the bare language, then the default strings.
                CoreLocale coreLocale = (CoreLocale) ((ContextHolder) this.target).originator;
                ProfileStrings profileStrings = StringsLookup.find(coreLocale.toTag());
                if (profileStrings != null) {
                    return profileStrings;
                }
                // Without a region there is no second lookup, so a miss goes straight to the
                // default strings.
                if (coreLocale.hasRegion()) {
                    ProfileStrings profileStrings2 = StringsLookup.find(coreLocale.language);
                    if (profileStrings2 != null) {
                        return profileStrings2;
                    }
                }
                // A new default instance is built on every miss rather than shared.
                return new LocalizedStrings(11);
            case 5:
                CreditCardStep creditCardStep = (CreditCardStep) this.target;
                CustomerLauncher customerLauncher = creditCardStep.launcher;
                BrandConfigUpdatedEvent brandConfigUpdatedEvent = (BrandConfigUpdatedEvent) ((StateSnapshot) customerLauncher.paymentSession.state).data.brandConfig;
                EntityId entityId = brandConfigUpdatedEvent.defaultPaymentGatewayId;
                // When there is no default gateway, the presenter receives null instead of an
                // empty list.
                List<EntityId> singletonList = entityId != null ? Collections.singletonList(entityId) : null;
                AddCreditCardPresenter addCreditCardPresenter = new AddCreditCardPresenter(customerLauncher.environment, singletonList, true);
                // The brand config is read again from the session state rather than reused from
                // above.
                BrandConfigUpdatedEvent brandConfigUpdatedEvent2 = (BrandConfigUpdatedEvent) ((StateSnapshot) customerLauncher.paymentSession.state).data.brandConfig;
                // Skipping is allowed only when credit card sign-up is OPTIONAL, so any other
                // mode, including null, disallows it.
                boolean z = brandConfigUpdatedEvent2.creditCardSignUp == AddressMode.OPTIONAL;
                addCreditCardPresenter.allowSkip = z;
                // The same flag is stored on the presenter and also emitted as an ALLOW_SKIP
                // event.
                addCreditCardPresenter.emitEventWithData(CardScanAction.ALLOW_SKIP, Boolean.valueOf(z));
                addCreditCardPresenter.enterAnimation = EnterAnimation.RIGHT_TO_LEFT;
                return addCreditCardPresenter;
            case 6:
                BaseStep step = (FeatureStep) this.target;
                EnumPairFactory enumPairFactory = new EnumPairFactory(20);
                FeatureScreen featureScreen = new FeatureScreen(step.host.environment, 1);
                featureScreen.eventFactory = enumPairFactory;
                // The title comes from the new screen's own environment strings, not from the
                // step's.
                NamedItem namedItem = new NamedItem(2, null, featureScreen.environment.getStrings().getFeatureTitle());
                featureScreen.emitEventWithData(HomeAction.SET_TEXTS, namedItem);
                featureScreen.emitEvent(HomeAction.SHOW_DEMO_IMAGE);
                featureScreen.emitEventWithData(HomeAction.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                // The feature screen offers only the OK operation.
                List singletonList2 = Collections.singletonList(DialogAction.OK);
                featureScreen.emitEventWithData(HomeAction.SHOW_OPERATIONS, singletonList2);
                return featureScreen;
            default:
                // The cast fails if the target is not a BaseSession, getClass throws if it is
                // null, and the branch returns null in every case.
                BaseSession baseSession = (BaseSession) this.target;
                baseSession.getClass();
                DefaultConfig.DEFAULT.getClass();
                return null;
        }
    }
}
