/*
 * Implements one java.util.function.Function whose behaviour is chosen by the integer kind given
 * at construction, so one class can serve as many small mapping lambdas. apply switches on kind,
 * casts its argument to the type that branch expects, and returns one of four things: a field, a
 * lazily built view object, a registry lookup or a newly built wrapper. Instances hold no state
 * beyond kind, but kinds 16 to 19 touch static lookup maps. An argument of the wrong type for the
 * chosen kind fails with ClassCastException at the first cast.
 */
package app.dispatch;

import app.presenter.TicketScreen;

import app.payment.PaymentMethodInfo;
import app.payment.PaymentRoute;

import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.customer.view.CustomerPreorderCreatedActivity;

import app.messages.WalletTripAvailabilityResult;

import kotlin.Lazy;

import app.data.DefaultEntries;
import app.data.TaggedValue;

import java.util.Map;
import java.util.function.Function;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.WidgetHolder;
import app.ui.binding.TextWidget;

import app.recyclerlist.ViewRecyclerList;

import app.support2.AbstractApiClientFactory;

import app.ui3.BaseActivity;

import app.locale.LocaleEntry;
import app.account.DependencyFactory;
import app.util.Parsers;
import compression.CompressionAlgorithm;
import app.crypto.SignatureScheme;
import app.flags.FeatureFlags;

import app.flow.ListenerHost;
import app.flow.ProviderItem;
import app.queue.QueueEntry;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;

public final class ValueExtractors implements Function {
    /**
     * Selects the branch in apply. Kinds 0 to 28 each have a case, and any other value, including
     * a negative one, falls to the default branch.
     */
    public final int kind;

    public ValueExtractors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((WalletTripAvailabilityResult) obj).walletId;
            case 1:
                // insufficientMoney is dereferenced without a check, so a result whose
                // insufficientMoney is null throws NullPointerException here and in kind 2.
                return ((WalletTripAvailabilityResult) obj).insufficientMoney.amount;
            case 2:
                WalletTripAvailabilityResult walletTripAvailabilityResult = (WalletTripAvailabilityResult) obj;
                PaymentMethodInfo paymentMethodInfo = new PaymentMethodInfo();
                // Builds a fresh PaymentMethodInfo on each call. The wallet id becomes the
                // merchant, and the currency of the missing amount is passed through
                // toWrapperOrNull to give the payment type.
                paymentMethodInfo.merchant = walletTripAvailabilityResult.walletId;
                paymentMethodInfo.paymentType = AbstractApiClientFactory.toWrapperOrNull(walletTripAvailabilityResult.insufficientMoney.currency);
                return paymentMethodInfo;
            case 3:
                // The argument must be both a TicketScreen and a BaseActivity, or the second cast
                // throws.
                return ((BaseActivity) ((TicketScreen) obj)).getPendingFinishAction();
            case 4:
                // Kotlin Lazy.getValue builds the value on first access and returns the same
                // instance afterwards, so kinds 4 to 13 hand back one cached widget or binding per
                // screen.
                return (TextWidget) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).firstTextWidget).getValue();
            case 5:
                return (TextWidget) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).secondTextWidget).getValue();
            case 6:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).firstTextBinding).getValue();
            case 7:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).secondTextBinding).getValue();
            case 8:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).thirdTextBinding).getValue();
            case 9:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).fourthTextBinding).getValue();
            case 10:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).fifthTextBinding).getValue();
            case 11:
                return (WidgetHolder) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).widgetHolder).getValue();
            case 12:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).sixthTextBinding).getValue();
            case 13:
                return (TextBinding) ((Lazy) ((CustomerPreorderCreatedActivity) ((TicketScreen) obj)).seventhTextBinding).getValue();
            case 14:
                return ((Map.Entry) obj).toString();
            case 15:
                return String.valueOf(((LocaleEntry) obj).code);
            case 16:
                // The string key is parsed to an Integer, and calling intValue on the result makes
                // a null parse fail with NullPointerException before any map is consulted. Kinds
                // 17 to 19 repeat the same three steps, each with its own static map.
                Integer parseInteger = Parsers.parseInteger((String) obj);
                parseInteger.intValue();
                // The static map is reassigned from initIfNull on every call before the lookup,
                // with a DependencyFactory kind that differs per registry. A key absent from the
                // map yields null.
                LocaleEntry.languagesByCode = (Map) CollectionUtils.initIfNull(LocaleEntry.languagesByCode, new DependencyFactory(24));
                return (LocaleEntry) LocaleEntry.languagesByCode.get(parseInteger);
            case 17:
                Integer parseInteger2 = Parsers.parseInteger((String) obj);
                parseInteger2.intValue();
                CompressionAlgorithm.registry = (Map) CollectionUtils.initIfNull(CompressionAlgorithm.registry, new DependencyFactory(17));
                return (CompressionAlgorithm) CompressionAlgorithm.registry.get(parseInteger2);
            case 18:
                Integer parseInteger3 = Parsers.parseInteger((String) obj);
                parseInteger3.intValue();
                SignatureScheme.byCode = (Map) CollectionUtils.initIfNull(SignatureScheme.byCode, new DependencyFactory(25));
                return (SignatureScheme) SignatureScheme.byCode.get(parseInteger3);
            case 19:
                Integer parseInteger4 = Parsers.parseInteger((String) obj);
                parseInteger4.intValue();
                FeatureFlags.byKey = (Map) CollectionUtils.initIfNull(FeatureFlags.byKey, new DependencyFactory(29));
                return (FeatureFlags) FeatureFlags.byKey.get(parseInteger4);
            case 20:
                return ((PaymentRoute) obj).merchant;
            case 21:
                return ((PaymentRoute) obj).merchant;
            case 22:
                // Kinds 22 to 25 reach a NotificationsActivity through a ListenerHost cast, read
                // one of its lazy members, and cast the value to the type the caller expects.
                return (TextBinding) ((Lazy) ((NotificationsActivity) ((ListenerHost) obj)).notificationsViewModel).getValue();
            case 23:
                return (ViewRecyclerList) ((Lazy) ((NotificationsActivity) ((ListenerHost) obj)).pushPermissionHelper).getValue();
            case 24:
                return (ImageWidget) ((Lazy) ((NotificationsActivity) ((ListenerHost) obj)).listAdapter).getValue();
            case 25:
                return (TextBinding) ((Lazy) ((NotificationsActivity) ((ListenerHost) obj)).refreshState).getValue();
            case 26:
                // Wraps the QueueEntry in a new ProviderItem on every call.
                return new ProviderItem((QueueEntry) obj);
            case 27:
                return ((ProviderItem) obj).item;
            case 28:
                // The entry's key must be a ProviderItem. The value returned is that of its item,
                // not the entry's own value.
                return ((ProviderItem) ((KeyValueEntry) obj).key).item.value;
            default:
                ((DefaultEntries) obj).getClass();
                return new TaggedValue();
        }
    }
}
