/*
 * Maps an object to one view, event or value, chosen by an index fixed when the function is built;
 * apply switches on that index. TripPaymentPresenter builds each of its trip payment binders with
 * a different index from 1 to 18, and index 19 turns the text typed into its card-code dialog into
 * a payment event. Indices 0 and 20 to 28 convert strings, sessions, map entries, spans and text
 * attributes, or read lazily held views from other activities. Any index not matched, such as 29
 * or a negative one, takes the default branch.
 */
package app.trip.binding;

import app.trip.payment.TripPaymentObserver;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity;

import app.presentation.CustomIntegrationWebViewBinder;

import kotlin.Lazy;

import java.util.Map;
import java.util.function.Function;

import app.ui.actions.PaymentMethodAction;
import app.ui.actions.RetryEvent;
import app.ui.actions.OrderCancelAction;
import app.ui.actions.FocusEvent;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;
import app.ui.binding.WidgetHolder;
import app.ui.binding.ToolbarButtonsHolder;

import app.recyclerlist.RecyclerAdapterView;

import app.customer.screens.TextStyleResolver;
import app.customer.screens.SosButtonView2;

import app.ui3.BaseActivity;
import noop.NoOpInfoView;
import noop.NoOpBannerView;
import noop.NoOpProgressView;
import noop.NoOpErrorView;

import app.core2.CollectionUtils;

import guess.Guess;
import guess.Session;

import formatting.Span;
import formatting.TextAttribute;

import screens.ScreenListener;
import mapping2.ScreenDelegateOwner;

import ui.widget.ListenerHost;

public final class TripFieldSelector implements Function {

    // Index of the value this function produces.
    public final int selector;

    /**
     * Any int is accepted here; the index is first checked when apply runs, and a value outside 0
     * to 28 reads the top-up activity's image widget.
     */
    public TripFieldSelector(int i) {
        this.selector = i;
    }

    /**
     * Nothing is cached between calls, so each apply casts obj again and asks its Lazy field for
     * the value, and a wrong object type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            // Index 0 expects a String and carries it unchanged as the text of a FocusEvent tagged
            // CANCEL_ORDER_WITH_TEXT.
            case 0:
                return new FocusEvent(OrderCancelAction.CANCEL_ORDER_WITH_TEXT, (String) obj);
            case 1:
                // Cases 1 to 18 cast obj through TripPaymentObserver, and cases 2 to 18 then to
                // CustomerTripTotalActivity; each field is cast to Lazy and its getValue result
                // returned.
                return ((BaseActivity) (TripPaymentObserver) obj).getPendingFinishAction();
            case 2:
                return (SosButtonView2) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).sosButton).getValue();
            case 3:
                return (TextBinding) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).tripTextBinding).getValue();
            case 4:
                return (TextStyleResolver) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).textStyleResolver).getValue();
            case 5:
                return (RecyclerAdapterView) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).recyclerView).getValue();
            case 6:
                // Indices 6, 7, 8 and 16 only check the cast and that obj is not null (getClass
                // throws on null), then return a new no-op view, so each call yields a separate
                // instance.
                CustomerTripTotalActivity customerTripTotalActivity = (CustomerTripTotalActivity) ((TripPaymentObserver) obj);
                customerTripTotalActivity.getClass();
                return new NoOpProgressView();
            case 7:
                customerTripTotalActivity = (CustomerTripTotalActivity) ((TripPaymentObserver) obj);
                customerTripTotalActivity.getClass();
                return new NoOpBannerView();
            case 8:
                customerTripTotalActivity = (CustomerTripTotalActivity) ((TripPaymentObserver) obj);
                customerTripTotalActivity.getClass();
                return new NoOpInfoView();
            case 9:
                return (WidgetHolder) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).widgetHolder).getValue();
            case 10:
                return (TextWidget) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).subtitleWidget).getValue();
            case 11:
                return (ImageWidget) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).imageWidget).getValue();
            case 12:
                return (TextBinding) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).labelBinding).getValue();
            case 13:
                return (TextBinding) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).valueBinding).getValue();
            case 14:
                return (TextBinding) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).priceBinding).getValue();
            case 15:
                return (TextWidget) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).totalWidget).getValue();
            case 16:
                customerTripTotalActivity = (CustomerTripTotalActivity) ((TripPaymentObserver) obj);
                customerTripTotalActivity.getClass();
                return new NoOpErrorView();
            case 17:
                return (TextWidget) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).footerWidget).getValue();
            case 18:
                return (TextWidget) ((Lazy) ((CustomerTripTotalActivity) (TripPaymentObserver) obj).titleWidget).getValue();
            // Index 19 passes the dialog text through CollectionUtils.normalizeCvv before wrapping
            // it in a MAKE_PAYMENT_WITH_CVV RetryEvent.
            case 19:
                return new RetryEvent(PaymentMethodAction.MAKE_PAYMENT_WITH_CVV, CollectionUtils.normalizeCvv((String) obj));
            case 20:
                return CollectionUtils.toCode((String) obj);
            case 21:
                // Index 21 builds a Guess from the session's state, name and point, in that order.
                Session session = (Session) obj;
                return new Guess(session.state, session.name, session.point);
            case 22:
                // Index 22 returns the entry's value cast to String, which fails for a non-String
                // value.
                return (String) ((Map.Entry) obj).getValue();
            case 23:
                return ((Span) obj).text;
            case 24:
                return ((TextAttribute) obj).copy();
            case 25:
                // Indices 25 to 27 cast obj through ScreenListener to CustomIntegrationActivity;
                // indices 28 and the default cast through ScreenDelegateOwner to TopUpActivity.
                return (ToolbarButtonsHolder) ((Lazy) ((CustomIntegrationActivity) ((ScreenListener) obj)).integrationViewModel).getValue();
            case 26:
                return (CustomIntegrationWebViewBinder) ((Lazy) ((CustomIntegrationActivity) ((ScreenListener) obj)).sessionStore).getValue();
            case 27:
                return (ListenerHost) ((Lazy) ((CustomIntegrationActivity) ((ScreenListener) obj)).headerState).getValue();
            case 28:
                return (TextBinding) ((Lazy) ((TopUpActivity) ((ScreenDelegateOwner) obj)).textBinding).getValue();
            // Reached by index 29 and by every other unmatched index.
            default:
                return (ImageWidget) ((Lazy) ((TopUpActivity) ((ScreenDelegateOwner) obj)).imageWidget).getValue();
        }
    }
}
