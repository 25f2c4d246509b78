/*
 * Runs one of three customer screens chosen by variant: 0 lists coupons with a top-up entry, 1
 * shows referral sharing, and 2 lets the user pick taxi car options. The untyped source and items
 * fields hold different objects per variant. showScreen assigns them, or the options constructor
 * does for variant 2, and subscribeEvents and handleAction cast them to match. In variant 2 the
 * local SelectableItem rows are edited in place and written back to the KeyedStateHolder only on
 * save.
 */
package app.customer2;

import app.animation.EnterAnimation;
import app.base3.OrderBaseScreen;
import app.config.ConfigHolder;
import app.config.ReferralCache;
import app.configstore.ConfigStore;
import app.core.CoreComponent;
import app.di.AppComponent;
import app.factory2.GatewayCallbacks;
import app.factory2.GatewaySuppliers;
import app.factory2.ObservableFactory;
import app.handlers.StreamHandlers;
import app.image.ReferralSource;
import app.image.TypedHolder;
import app.messages.PassengerAppConfig;
import app.optionsui.TaxiOptionsBinding;
import app.order.ui.OptionsAction;
import app.order.ui.OptionsEvent;
import app.order.ui.ReferralCommand;
import app.order.ui.SelectableItem;
import app.orderutils.ShareActions;
import app.payment6.CarOption;
import app.referral.ReferralBinding;
import app.referral.ReferralScreenController;
import enumvalue.wrapper.ActionCode;
import app.screen.ActionEvent;
import app.screen.WalletManager;
import app.permission.ScreenController;
import app.session.SessionBridge;
import app.sources.DataSourceAdapter;
import app.statereader.StateReaders;
import app.store.KeyedStateHolder;
import app.strings.StringResources;
import app.ui.actions.CouponAction;
import app.ui.actions.DismissOnlyAction;
import app.ui.actions.JourneyEvent;
import app.ui.actions.LocationEvent;
import app.ui.actions.MultiSelectAction;
import app.ui.actions.ValidateEvent;
import app.ui.handlers.DispatchHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CustomerListFlow extends OrderBaseScreen {

    /**
     * 0 means coupons, 1 referrals, and any other value taxi options; it picks the branch in each
     * overridden method.
     */
    public final int variant;
    /**
     * Variant 0 holds the account store, variant 1 the ride controller, and variant 2 the
     * KeyedStateHolder of chosen car options.
     */
    public Object source;
    /**
     * Variant 0 holds the payment gateway, variant 1 the settings holder read for the share name
     * and link, and variant 2 an ArrayList of SelectableItem, one per CarOption.
     */
    public Object items;

    public CustomerListFlow(TypedHolder listenerLifecycle, int i) {
        super(listenerLifecycle);
        this.variant = i;
    }

    @Override
    public final void subscribeEvents() {
        int currentVariant = variant;
        disposables.CompositeDisposable subscriptions = disposables;
        switch (currentVariant) {
            case 0: {
                // Each branch first runs the base subscription and then adds its own subscription
                // to disposables.
                super.subscribeEvents();
                e90.l states = ((DataSourceAdapter) source).getAllStates();
                DispatchHandler handler = new DispatchHandler(this, 3);
                final var onMissingError = j90.f_2.e;
                m90.i_2 activity = new m90.i_2(handler, onMissingError);
                states.e(activity);
                subscriptions.d(activity);
                return;
            }
            case 1: {
                super.subscribeEvents();
                // App name and link are read from the settings' current config and emitted before
                // the referral stream is subscribed.
                final String appName = ((PassengerAppConfig) ((ConfigStore) ((ConfigHolder) items).store).state.config).shareAppName;
                emitEventWithData(ReferralCommand.SET_APP_NAME, appName);
                final String referralUrl = ((PassengerAppConfig) ((ConfigStore) ((ConfigHolder) items).store).state.config).shareAppLink;
                emitEventWithData(ReferralCommand.SET_APP_LINK, referralUrl);
                ReferralCache referrals = ((ReferralSource) ((DataSourceAdapter) source).delegate).referrals;
                // The referral stream is built from the cache's subject together with the values
                // currently in its map, and DispatchHandler mode 10 receives it.
                e90.l referralUpdates = ((subjects.CallbackList) referrals.subject).E(((HashMap) referrals.cache).values());
                DispatchHandler handler = new DispatchHandler(this, 10);
                final var onMissingError = j90.f_2.e;
                m90.i_2 activity = new m90.i_2(handler, onMissingError);
                referralUpdates.e(activity);
                subscriptions.d(activity);
                return;
            }
            default: {
                super.subscribeEvents();
                KeyedStateHolder optionsHolder = (KeyedStateHolder) source;
                da0.b_2 subject = optionsHolder.subject;
                List current = (List) StateReaders.currentValue(optionsHolder);
                // Combines a stream of the holder's current list, read through StateReaders, with
                // its subject for later values, and feeds DispatchHandler mode 13.
                e90.l optionUpdates = e90.l.i(e90.l.x(current), subject);
                DispatchHandler handler = new DispatchHandler(this, 13);
                final var onMissingError = j90.f_2.e;
                m90.i_2 activity = new m90.i_2(handler, onMissingError);
                optionUpdates.e(activity);
                subscriptions.d(activity);
                return;
            }
        }
    }

    @Override
    public final void showScreen(AppComponent appComponent) {
        switch (variant) {
            case 0: {
                SessionBridge sessionBridge = appComponent.core.getSessionBridge();
                jd.a_2.l(sessionBridge);
                sessionState = sessionBridge;
                // The coupon list uses the main controller as its screen model, with no view set
                // up in this method.
                screenModel = appComponent.createMainController();
                source = appComponent.createAccountStore();
                ObservableFactory gateway = appComponent.payments.getPaymentGateway();
                jd.a_2.l(gateway);
                // Kept in items for the top-up action in handleAction.
                items = gateway;
                return;
            }
            case 1: {
                CoreComponent core = appComponent.core;
                SessionBridge sessionBridge = core.getSessionBridge();
                jd.a_2.l(sessionBridge);
                sessionState = sessionBridge;
                WalletManager walletManager = core.getWalletManager();
                jd.a_2.l(walletManager);
                ReferralScreenController controller = new ReferralScreenController(walletManager, 0);
                StringResources texts = controller.texts();
                ReferralBinding binding = (ReferralBinding) controller.binding;
                binding.toolbar.setNavigationIcon(controller.icons.get("ARROW_LEFT"));
                binding.toolbar.setTitle(controller.localization.current().referralsTitle());
                binding.description.setText(texts.referralDescription());
                binding.shareButton.setOnClick(new ShareActions(7, controller, texts));
                screenModel = controller;
                source = appComponent.createRideController();
                // Settings are read in subscribeEvents for the share app name and link.
                items = appComponent.createSettings();
                return;
            }
            default: {
                CoreComponent core = appComponent.core;
                SessionBridge sessionBridge = core.getSessionBridge();
                jd.a_2.l(sessionBridge);
                sessionState = sessionBridge;
                WalletManager walletManager = core.getWalletManager();
                jd.a_2.l(walletManager);
                ScreenController controller = new ScreenController(walletManager, 1);
                TaxiOptionsBinding binding = (TaxiOptionsBinding) controller.binding;
                binding.title.setText(controller.texts().taxiOptionsTitle());
                binding.subtitle.setText(controller.localization.current().taxiOptionsSubtitle());
                // Item checks in the list go to StreamHandlers mode 3 on the controller.
                binding.optionsList.setOnItemCheck(new StreamHandlers(controller, 3));
                screenModel = controller;
                return;
            }
        }
    }

    @Override
    public final String getTag() {
        switch (variant) {

            case 0:
                return "CustomerCoupons";
            case 1:
                return "CustomerReferrals";
            default:
                return "CustomerTaxiOptions";
        }
    }

    @Override
    public final void handleAction(ActionCode action) {
        switch (variant) {
            case 0: {
                // Ordinal 0 leaves and 1 opens the gateway's top-up flow, keeping its
                // subscription; other ordinals do nothing.
                int ordinal = ((CouponAction) ((JourneyEvent) action).action).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ObservableFactory gateway = (ObservableFactory) items;
                        f90.c_2[] subscriptions = {gateway.openTopUp(this, new GatewaySuppliers(gateway, 15), new GatewayCallbacks(gateway, 8)).k()};
                        disposables.d(subscriptions);
                    }
                } else {
                    goBack();
                }
                return;
            }
            case 1:
                // Only EXIT is handled; other referral actions are ignored.
                if (((LocationEvent) action).action == DismissOnlyAction.EXIT) {
                    goBack();
                }
                return;
            default: {
                ArrayList selectableItems = (ArrayList) items;
                final ActionEvent optionEvent = (ValidateEvent) action;
                // Ordinal 0 goes back, 1 clears all, 2 saves and leaves, 3 toggles one option;
                // others are ignored.
                int ordinal = ((MultiSelectAction) optionEvent.action).ordinal();
                if (ordinal != 0) {
                    OptionsAction showOptions = OptionsAction.SHOW_OPTIONS;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                final var option = (CarOption) optionEvent.payload;
                                // Matches by identity, which works for enum constants. Toggling
                                // the same option twice restores it: selected false becomes true,
                                // then false again.
                                for (SelectableItem item : (ArrayList<SelectableItem>) selectableItems) {
                                    if (item.item == option) {
                                        item.selected ^= true;
                                    }
                                }
                                emitOptions(new OptionsEvent(showOptions, selectableItems));
                            }
                        } else {
                            // Saves selected options in CarOption declaration order, not in pick
                            // order; picking the third option and then the first stores first,
                            // third.
                            ArrayList options = new ArrayList<>();
                            for (SelectableItem item : (ArrayList<SelectableItem>) selectableItems) {
                                if (item.selected) {
                                    options.add(item.item);
                                }
                            }
                            ((KeyedStateHolder) source).setValue(options);
                            goBack();
                        }
                    } else {
                        // Clearing only changes the local rows and re-emits them; the holder keeps
                        // its old value until a save.
                        Iterator iterator = selectableItems.iterator();
                        while (iterator.hasNext()) {
                            ((SelectableItem) iterator.next()).selected = false;
                        }
                        emitOptions(new OptionsEvent(showOptions, selectableItems));
                    }
                } else {
                    goBack();
                }
                return;
            }

        }
    }

    @Override
    public EnterAnimation getLayoutDirection() {
        switch (variant) {
            // Only a variant of exactly 2 fades in; every other variant uses the base animation.
            case 2:
                return EnterAnimation.FADE;
            default:
                return super.getLayoutDirection();
        }
    }

    /**
     * Builds one SelectableItem per CarOption in declaration order. Each row's initial selection
     * comes from the SelectableItem constructor, not from the holder's current value.
     */
    public CustomerListFlow(TypedHolder listenerLifecycle, KeyedStateHolder optionsHolder) {
        super(listenerLifecycle);
        this.variant = 2;
        source = optionsHolder;
        CarOption[] carOptions = CarOption.values();
        items = new ArrayList<>(carOptions.length);
        for (CarOption carOption : carOptions) {
            ((ArrayList) items).add(new SelectableItem(carOption));
        }
    }
}
