/*
 * Serves two screens chosen by mode: mode 0 loads tip options and saves a chosen default tip, and
 * other modes show wallet information and close on a screen action. initialize fills session,
 * viewHolder, cart and the string table for both. It sets source to a dispatch client in mode 0 or
 * an IconMapper otherwise. subscribeEvents and handleEvent cast source by the same mode, so
 * initialize must run first.
 */
package app.customer2;

import enumvalue.wrapper.ActionCode;
import app.di.providers.EventBusHolder;
import app.callbacks.ScreenCallbackConsumer;
import app.checkout.CheckoutModel;
import app.core.CoreComponent;
import app.di.AppComponent;
import app.location.DispatchRunnable;
import app.graphics.DispatchingHandler;
import app.icon.IconMapper;
import app.image.AmountTask;
import app.image.TypedHolder;
import app.session2.TrackingProcessor;
import constants.StringTable;
import app.dispatch5.TipOptionsSource;
import app.ui.BaseScreen;
import app.util.Checks;
import app.views.HandlerView;
import app.keys.ContentKey;
import app.permission.ScreenActions;
import io.reactivex.rxjava3.core.Completable;
import e90.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TipAndWalletScreen extends BaseScreen {

    /**
     * Holds the StringTable, which supplies the wallet title.
     */
    public StringTable session2;
    public CheckoutModel cart;
    public final int mode;
    /**
     * Holds a TipOptionsSource in mode 0 and an IconMapper in other modes; a cast for the wrong
     * mode throws ClassCastException.
     */
    public Object source;

    public TipAndWalletScreen(TypedHolder holder, int mode) {
        super(holder);
        this.mode = mode;
    }

    @Override
    public final void subscribeEvents() {
        switch (mode) {
            case 0:
                super.subscribeEvents();
                // Tip options arrive through ScreenCallbackConsumer, and the observer is tracked
                // in disposables so clearing the screen disposes it.
                Single tipOptions = ((TipOptionsSource) source).loadTipOptions();
                m90.i_2 observer = new m90.i_2(new ScreenCallbackConsumer(this, 4), j90.f_2.e);
                tipOptions.subscribe(observer);
                disposables.addAll(new Disposable[] {observer});
                break;
            default:
                super.subscribeEvents();
                // Content is shown at once from the cart and string table with a left-arrow icon,
                // with no request made.
                showContent(new ContentKey(((IconMapper) source).resolveIcon("ARROW_LEFT"),
                        session2.getWalletTitle(), cart.getWalletInfo()));
                break;
        }
    }

    @Override
    public final void initialize() {
        AppComponent param1Bundle1;
        CoreComponent core;
        TrackingProcessor sessionManager;
        HandlerView handlerView;
        StringTable strings;
        switch (mode) {
            case 0:
                // Both branches resolve services from holder.injector.component and null-check
                // each one before storing it.
                param1Bundle1 = holder.injector.component;
                core = param1Bundle1.core;
                sessionManager = core.sessionManager();
                Checks.checkNotNull(sessionManager);
                this.session = sessionManager;
                handlerView = core.handlerView();
                Checks.checkNotNull(handlerView);
                this.viewHolder = handlerView;
                // Only mode 0 needs the dispatch client, while the wallet mode stores icons
                // instead.
                this.source = param1Bundle1.createDispatchClient();
                this.cart = (CheckoutModel) param1Bundle1.checkoutModelProvider.get();
                strings = core.stringTable();
                Checks.checkNotNull(strings);
                this.session2 = strings;
                break;
            default:
                param1Bundle1 = holder.injector.component;
                core = param1Bundle1.core;
                sessionManager = core.sessionManager();
                Checks.checkNotNull(sessionManager);
                this.session = sessionManager;
                handlerView = core.handlerView();
                Checks.checkNotNull(handlerView);
                this.viewHolder = handlerView;
                this.cart = (CheckoutModel) param1Bundle1.checkoutModelProvider.get();
                strings = core.stringTable();
                Checks.checkNotNull(strings);
                this.session2 = strings;
                IconMapper icons = core.iconMapper();
                Checks.checkNotNull(icons);
                this.source = icons;
                break;
        }
    }

    @Override
    public final void handleEvent(ActionCode event) {
        switch(mode) {
            case 0:
                // Back closes the screen, and events other than a tip amount are ignored.
                if (event instanceof BackEvent) {
                    finish2();
                } else if ((event instanceof TipAmountEvent)) {
                    double amount = ((TipAmountEvent) event).amount;
                    TypedHolder tipHolder = ((TipOptionsSource) source).holder;
                    // Fetches current tip settings through the tip service, maps them with
                    // DispatchingHandler, then runs AmountTask with the chosen amount as a
                    // Completable.
                    Single settings = ((EventBusHolder) tipHolder.services).client.api.tipService.fetchTipSettings();
                    Single mapped = xa.g_2.p(new r90.i0_2(settings, new DispatchingHandler(tipHolder, 25), 3));
                    Completable update = xa.g_2.n(new r90.k0_2(mapped, new AmountTask(tipHolder, amount)));
                    // DispatchRunnable runs on completion, and the observer joins disposables just
                    // like the tip-options load.
                    m90.f_2 observer = new m90.f_2(0, j90.f_2.e, new DispatchRunnable(this, 3));
                    update.subscribe(observer);
                    disposables.addAll(new Disposable[] {observer});
                }
                break;
            default:
                // Any ScreenActions event closes the wallet screen.
                if (event instanceof ScreenActions) {
                    finish2();
                }
                break;
        }
    }

    @Override
    public final String getTag() {
        // The tag follows mode, matching the screen set up in initialize.
        switch(mode) {
            case 0:
                return "CustomerDefaultTip";
            default:
                return "AboutWallet";
        }
    }
}
