/*
 * Implements one java.util.function.Predicate whose test is chosen by the kind given at
 * construction. Each branch casts the argument and checks a field, a null state, a flag or a size.
 * Several kinds share a body: kinds 1 and 3 both test the wallet id, and kinds 21 to 24 all test
 * marker visibility. Any kind outside 0 to 28 uses the default order-details check.
 */
package app.dispatch;

import android.view.View;

import app.messages.EstimationLeg;
import app.messages.OrderDetails;
import app.messages.PaymentMethod2;
import app.messages.PaymentMethod3;
import app.messages.ProfileDocument;
import app.messages.TripFee;
import app.messages.PaymentMethodType;
import app.messages.WalletTripAvailabilityResult;

import app.places.FavouriteTag;
import app.places.RecentTag;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import app.credit.CreditBalanceCompanion;

import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.payment6.OperationType;
import app.payment6.EntityId;

import dns.RecordType;

import app.payment.MerchantGateways;
import app.places2.PlaceType;
import app.places.SavedPlace;

import app.profile.Account;

import app.core2.CollectionUtils;

import app.lifecycle.Disposable;

import app.holder.Holder;
import app.map.MapMarker;
import app.envelope.Envelope;

public final class ViewFilters implements Predicate {
    public final int kind;

    public ViewFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                Money money = ((WalletTripAvailabilityResult) obj).insufficientMoney;
                // Accepts a missing insufficientMoney or a zero amount, but the amount itself must
                // be non-null. Kind 2 is not its exact complement: with an amount of -5, both
                // kinds return false.
                return money == null || money.amount.longValue() == 0;
            case 1:
                return ((WalletTripAvailabilityResult) obj).walletId != null;
            case 2:
                Money money2 = ((WalletTripAvailabilityResult) obj).insufficientMoney;
                // Unboxing the amount for the comparison throws if the amount is null.
                return (money2 == null || money2.amount <= 0) ? false : true;
            case 3:
                return ((WalletTripAvailabilityResult) obj).walletId != null;
            case 4:
                return ((Account) obj).details != null;
            case 5:
                return ((PaymentMethod2) obj).paymentMethodType == PaymentMethod.CORPORATE_ACCOUNT;
            case 6:
                return ((Optional) obj).isPresent();
            case 7:
                return ((EstimationLeg) obj).fixedCost;
            case 8:
                return Objects.nonNull((TripFee) obj);
            case 9:
                // Accepts every input, null included.
                return true;
            case 10:
                return Objects.nonNull((EntityId) obj);
            case 11:
                return (PaymentMethod3) obj != null;
            case 12:
                return Objects.nonNull((PaymentMethodType) obj);
            case 13:
                return !((MerchantGateways) obj).routes.isEmpty();
            case 14:
                return ((Money) obj).amount > 0;
            case 15:
                return !((CreditBalanceCompanion) obj).isEmpty();
            case 16:
                // Passes only null holders.
                return Objects.isNull((Holder) obj);
            case 17:
                String str = (String) obj;
                // Matches opening and closing format tags by prefix only, so a string starting
                // with "<formatted" also passes.
                return str.startsWith("<format") || str.startsWith("</format");
            case 18:
                return ((SavedPlace) obj).tag instanceof FavouriteTag;
            case 19:
                return ((PlaceType) obj) != null;
            case 20:
                return ((SavedPlace) obj).tag instanceof RecentTag;
            case 21:
                return ((MapMarker) obj).visible;
            case 22:
                return ((MapMarker) obj).visible;
            case 23:
                return ((MapMarker) obj).visible;
            case 24:
                return ((MapMarker) obj).visible;
            case 25:
                return ((Disposable) obj).isDisposed();
            case 26:
                View view = (View) obj;
                // Rejects a view with either side zero. A 0 by 120 view fails, while a 40 by 120
                // view passes.
                return (view.getHeight() == 0 || view.getWidth() == 0) ? false : true;
            case 27:
                return Objects.nonNull((RecordType) obj);
            case 28:
                ProfileDocument profileDocument = ((Envelope) obj).payload;
                // Assumes a non-null payload. Returns true only for identification documents whose
                // content is null.
                return profileDocument.category == OperationType.IDENTIFICATION && profileDocument.content == null;
            default:
                OrderDetails orderDetails = (OrderDetails) obj;
                // The order passes only if vehicle type and tariff type are set and
                // CollectionUtils.isNotEmpty holds for its payment method types. If any of these
                // fails, the order is rejected.
                return (orderDetails.vehicleType == null || orderDetails.tariffType == null || !CollectionUtils.isNotEmpty(orderDetails.paymentMethodTypes)) ? false : true;
        }
    }
}
