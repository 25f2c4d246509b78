/*
 * Runs a bonus picker for one order estimate and tracks which bonus the customer has chosen. The
 * constructor builds the bonus levels: a zero entry followed by each quick-add amount, all in the
 * estimate's currency. On subscription it pushes the estimated cost (base plus chosen bonus) and
 * the level list to the view. showScreen stores the navigator and installs a checkout-style screen
 * model with its texts and confirm action. handleAction changes the chosen bonus or closes the
 * picker, and the requested flag lets finish2 run at most once across all closing actions.
 */
package app.customer2;

import app.base3.OrderBaseScreen;
import app.checkout3.CheckoutScreen;
import app.checkout3.CheckoutStateMachine;
import app.di.AppComponent;
import app.di4.PresenterGraph;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.ResultBundle;
import app.estimate.EstimateEntry;
import app.flow.ModelAction;
import app.handlers.IndexedHandler;
import app.image.TypedHolder;
import app.inject.InjectChecks;
import app.messages.EstimateType;
import app.navigation.Navigator;
import app.order.ui.BonusCommand;
import app.order.ui.BonusInfo;
import app.order.ui.EstimationInfo;
import app.payment6.Money;
import app.animation.EnterAnimation;
import app.ui.actions.BonusAction;
import app.ui.actions.DeleteEvent;

import java.util.ArrayList;
import java.util.List;

public final class CustomerBonusPresenter extends OrderBaseScreen {

    /**
     * Base amount of the estimate; its currency is reused for every Money value created in this
     * class.
     */
    public final Money initialBonus;
    public final ArrayList<Money> bonusLevels;
    public final EstimateType costType;
    /**
     * Starts at zero, is replaced by the payload of action ordinal 2, is reset to zero by ordinal
     * 1 and is set to null by ordinal 0.
     */
    public Money currentBonus;
    /**
     * Set just before finish2 is called, so repeated closing actions do not finish the screen
     * twice.
     */
    public boolean requested;
    public Navigator navigator;

    public CustomerBonusPresenter(TypedHolder typedHolder, List<Long> quickAddPriceLevels, EstimateEntry estimateEntry) {
        super(typedHolder);
        this.requested = false;
        // Because the bonus starts at zero, createEstimate before any selection returns the base
        // amount unchanged.
        Money money = new Money(0L, estimateEntry.initialBonus.currency);
        this.currentBonus = money;
        this.costType = estimateEntry.costType;
        this.initialBonus = estimateEntry.initialBonus;
        // The first level is always "no bonus".
        ArrayList<Money> arrayList = new ArrayList<>();
        arrayList.add(new Money(0L, estimateEntry.initialBonus.currency));
        // Quick-add amounts follow the zero entry in their given order; for example, levels [50,
        // 100] become [0, 50, 100] in the estimate's currency.
        for (Long l2 : quickAddPriceLevels) {
            arrayList.add(new Money(l2, estimateEntry.initialBonus.currency));
        }
        this.bonusLevels = arrayList;
        this.resultHandler = new IndexedHandler(17);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        emitEventWithData(BonusCommand.SET_ESTIMATED_COST, createEstimate());
        // Index 0 is always the zero level, so the view is told that the current bonus amount is
        // 0.
        emitEventWithData(BonusCommand.SHOW_BONUS_INFO, new BonusInfo(this.bonusLevels.get(0).amount, this.bonusLevels));
    }

    @Override
    public final void showScreen(AppComponent appComponent) {
        PresenterGraph presenterGraph = appComponent.graph;
        Navigator navigator = presenterGraph.navigator();
        // Each dependency is checked before use, so the screen never keeps a navigator that was
        // not provided.
        InjectChecks.checkProvided(navigator);
        this.navigator = navigator;
        ResultBundle resultBundle = presenterGraph.resources();
        InjectChecks.checkProvided(resultBundle);
        // The state machine's screen is expected to be a CheckoutScreen; its text fields and
        // confirm button are filled before the model is published.
        CheckoutStateMachine checkoutStateMachine = new CheckoutStateMachine(resultBundle, 0);
        CheckoutScreen checkoutScreen = (CheckoutScreen) checkoutStateMachine.screen;
        checkoutScreen.titleText.set(checkoutStateMachine.texts().bonusTitle());
        checkoutScreen.descriptionText.set(checkoutStateMachine.texts().bonusDescription());
        checkoutScreen.headerText.set(checkoutStateMachine.context.common().title());
        checkoutScreen.hintText.set(checkoutStateMachine.texts().bonusHint());
        checkoutScreen.confirmText.set(checkoutStateMachine.texts().confirmLabel());
        checkoutScreen.confirmButton.setOnClick(new ModelAction(checkoutStateMachine, 12));
        // The model is assigned only after every text and the click action are set, so the screen
        // is complete when it is exposed.
        screenModel = checkoutStateMachine;
    }

    // Estimated cost is the base amount plus the currently selected bonus.
    public final EstimationInfo createEstimate() {
        // Sums raw amounts in the base currency; for example, a base of 300 with a chosen bonus of
        // 50 gives an estimate of 350.
        return new EstimationInfo(this.costType, new Money(Long.valueOf(this.initialBonus.amount + this.currentBonus.amount), this.initialBonus.currency));
    }

    @Override
    public final void handleAction(ActionCode actionCode) {
        // Expects a DeleteEvent carrying a BonusAction; the ordinal of that action selects the
        // branch below.
        BonusAction bonusAction = (BonusAction) ((DeleteEvent) actionCode).action;
        int ordinal = bonusAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinal 3 finishes without touching the bonus; any ordinal above 3 is
                    // ignored.
                    if (ordinal == 3 && !this.requested) {
                        this.requested = true;
                        finish2();
                        return;
                    }
                    return;
                }
                // Ordinal 2 is a level selection whose payload is Money; the new amount and the
                // recomputed estimate are both re-emitted so the view stays in step.
                this.currentBonus = (Money) ((DeleteEvent) actionCode).payload;
                emitEventWithData(BonusCommand.UPDATE_BONUS_INFO, Long.valueOf(this.currentBonus.amount));
                emitEventWithData(BonusCommand.SET_ESTIMATED_COST, createEstimate());
                return;
            }
            // Ordinal 1 drops the bonus back to zero, keeping the base currency, before finishing.
            Money money = this.initialBonus;
            this.currentBonus = new Money(0L, money.currency);
            if (!this.requested) {
                this.requested = true;
                finish2();
                return;
            }
            return;
        }
        // Ordinal 0 clears the bonus to null and then finishes once.
        this.currentBonus = null;
        if (!this.requested) {
            this.requested = true;
            finish2();
        }
    }

    @Override
    public final String getTag() {
        return "CustomerBonusForDriver";
    }

    @Override
    public final EnterAnimation enterAnimation() {
        return EnterAnimation.FADE;
    }
}
