/*
 * Presents payment-method rows on the checkout screen: bind fills a card-style row for each
 * payment type, and apply turns a tapped item into a ReplyEvent. Both switch on the item's
 * PaymentType and rely on that type matching the runtime class, since CREDIT_CARD items are cast
 * to CreditCardPayment and CORPORATE_ACCOUNT items to CorporateAccountPayment. Every kind of row
 * reuses the same PaymentCardViewHolder slots. Bind reads the icon mapper, view model and labels
 * from the shared screen.
 */
package app.checkout2;

import app.core2.CollectionUtils;
import app.icon.IconMapper;
import app.presentation.ActionButtonHolder;
import app.presentation.TextStyleResolver;
import app.ui.actions.CardSelectionAction;
import app.ui.actions.ReplyEvent;
import app.ui.binding.TextBinding;
import app.customer.screens.PaymentCardViewHolder;
import items.ItemContract;
import items.ItemPresenter;
import ride.RideViewModel;
import ui.widget.StatusKind;

import brand.BrandKeys;

import format.FormatUtil;

import functions.Function3;

public final class PaymentMethodPresenter implements ItemPresenter, Function3 {

    /**
     * The checkout screen supplies the icon mapper, the view model and the label strings used
     * while binding.
     */
    public final CheckoutFeature screen;

    public PaymentMethodPresenter(CheckoutFeature checkoutFeature) {
        this.screen = checkoutFeature;
    }

    @Override 
    public Object apply(Object obj) {
        PaymentMethod method = (PaymentMethod) obj;
        PaymentType paymentType = method.type;
        // Example: a saved card with addNew false yields STORE_SELECTED_CARD carrying its
        // cardToken, while a card with addNew true yields ADD_CARD with no payload, the same as
        // the empty-card row.
        if (paymentType == PaymentType.CREDIT_CARD) {
            CreditCardPayment card = (CreditCardPayment) method;
            return !card.addNew ? new ReplyEvent(CardSelectionAction.STORE_SELECTED_CARD, card.cardToken) : new ReplyEvent(CardSelectionAction.ADD_CARD, null);
        }
        if (paymentType == PaymentType.CREDIT_CARD_EMPTY) {
            return new ReplyEvent(CardSelectionAction.ADD_CARD, null);
        }
        // The five remaining types each select the wrapped message directly; any type not listed
        // here throws IllegalArgumentException instead of producing an event.
        if (paymentType != PaymentType.TERMINAL && paymentType != PaymentType.CASH && paymentType != PaymentType.WALLET && paymentType != PaymentType.CORPORATE_ACCOUNT && paymentType != PaymentType.APPLE_PAY) {
            throw new IllegalArgumentException("Unknown payment type: " + paymentType);
        }
        return new ReplyEvent(CardSelectionAction.SELECT_PAYMENT_METHOD, method.paymentMethod);
    }

    @Override 
    public void bind(Object obj, ItemContract itemContract) {
        PaymentMethod method = (PaymentMethod) obj;
        // The contract must be a CheckoutComponent and, in every branch, a PaymentCardViewHolder;
        // any other view type fails with ClassCastException.
        CheckoutComponent checkoutComponent = (CheckoutComponent) itemContract;
        RideViewModel viewModel = this.screen.viewModel;
        IconMapper iconMapper = this.screen.iconMapper;
        PaymentType paymentType = method.type;
        boolean selected = method.selected;
        if (paymentType == PaymentType.CREDIT_CARD) {
            CreditCardPayment card = (CreditCardPayment) method;
            boolean isPrimary = card.isPrimary;
            String maskedNumber = card.maskedNumber;
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            // The icon key comes from the card brand; the other kinds below use fixed keys.
            FormatUtil.showIcon(iconMapper, BrandKeys.keyFor(card.cardBrand), holder.icon);
            ActionButtonHolder actionButtonHolder = holder.cardBrand;
            TextStyleResolver textStyleResolver = holder.expiration;
            TextBinding textBinding = holder.number;
            String cardHolderName = card.cardHolderName;
            // Calling getClass() makes a missing number binding fail here with
            // NullPointerException before its text is set.
            textBinding.getClass();
            textBinding.showText(cardHolderName);
            // The expiration slot shows maskedNumber, stays hidden when isPresent rejects it, and
            // switches to error styling for expired cards.
            textStyleResolver.setVisible(CollectionUtils.isPresent(maskedNumber));
            textStyleResolver.setText(maskedNumber);
            textStyleResolver.setStatus(card.expired ? StatusKind.ERROR : StatusKind.NORMAL);
            // Worked cases: isPrimary true shows the primary label even when addNew is also true;
            // addNew true with isPrimary false shows the alternate label; both false hide the
            // button.
            if (card.addNew || isPrimary) {
                actionButtonHolder.setVisible(true);
                actionButtonHolder.setText2(isPrimary ? viewModel.getPaymentRepository().getPrimaryLabel() : viewModel.getPaymentRepository().getAlternateLabel());
            } else {
                actionButtonHolder.setVisible(false);
            }
            // The tick mirrors the selected flag, as in every other branch.
            holder.tick.setVisible(selected);
            return;
        }
        // The empty-card row is an add-card prompt with a generic card icon, the card label, and
        // no expiration or brand slot.
        if (paymentType == PaymentType.CREDIT_CARD_EMPTY) {
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            FormatUtil.showIcon(iconMapper, "CREDIT_CARD", holder.icon);
            TextBinding textBinding2 = holder.number;
            String cardLabel = this.screen.getLabels().getCardLabel();
            textBinding2.getClass();
            textBinding2.showText(cardLabel);
            // Each non-card branch hides these slots explicitly, so a holder that was bound as a
            // credit card before does not keep its expiry text or its button.
            holder.expiration.setVisible(false);
            holder.cardBrand.setVisible(false);
            holder.tick.setVisible(selected);
            return;
        }
        // Terminal, cash and wallet rows differ only in their icon key and label getter.
        if (paymentType == PaymentType.TERMINAL) {
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            FormatUtil.showIcon(iconMapper, "PAYMENT_TERMINAL", holder.icon);
            TextBinding textBinding3 = holder.number;
            String terminalLabel = this.screen.getLabels().getTerminalLabel();
            textBinding3.getClass();
            textBinding3.showText(terminalLabel);
            holder.expiration.setVisible(false);
            holder.cardBrand.setVisible(false);
            holder.tick.setVisible(selected);
            return;
        }
        if (paymentType == PaymentType.CASH) {
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            FormatUtil.showIcon(iconMapper, "PAYMENT_CASH", holder.icon);
            TextBinding textBinding4 = holder.number;
            String cashLabel = this.screen.getLabels().getCashLabel();
            textBinding4.getClass();
            textBinding4.showText(cashLabel);
            holder.expiration.setVisible(false);
            holder.cardBrand.setVisible(false);
            holder.tick.setVisible(selected);
            return;
        }
        if (paymentType == PaymentType.WALLET) {
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            FormatUtil.showIcon(iconMapper, "PAYMENT_WALLET", holder.icon);
            TextBinding textBinding5 = holder.number;
            String walletLabel = this.screen.getLabels().getWalletLabel();
            textBinding5.getClass();
            textBinding5.showText(walletLabel);
            holder.expiration.setVisible(false);
            holder.cardBrand.setVisible(false);
            holder.tick.setVisible(selected);
            return;
        }
        if (paymentType == PaymentType.CORPORATE_ACCOUNT) {
            // The corporate row shows the account name itself rather than a label from the screen.
            CorporateAccountPayment account = (CorporateAccountPayment) method;
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            FormatUtil.showIcon(iconMapper, "PAYMENT_CORPORATE", holder.icon);
            TextBinding textBinding6 = holder.number;
            String accountName = account.accountName;
            textBinding6.getClass();
            textBinding6.showText(accountName);
            holder.expiration.setVisible(false);
            holder.cardBrand.setVisible(false);
            holder.tick.setVisible(selected);
            return;
        }
        if (paymentType == PaymentType.APPLE_PAY) {
            PaymentCardViewHolder holder = (PaymentCardViewHolder) checkoutComponent;
            FormatUtil.showIcon(iconMapper, "APPLE_PAY", holder.icon);
            TextBinding textBinding7 = holder.number;
            textBinding7.getClass();
            // Apple Pay uses fixed text rather than a screen label.
            textBinding7.showText("Apple Pay");
            holder.expiration.setVisible(false);
            holder.cardBrand.setVisible(false);
            // Any type not handled above leaves the row unchanged, unlike apply, which throws.
            holder.tick.setVisible(selected);
        }
    }
}
