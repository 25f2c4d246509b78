/*
 * Supplies payment options for a ride as reactive sources built from its TripApi, messaging handle
 * and FileTransfer. fetchOptions starts from the gateway infos that the ride's message accepts.
 * fetchAvailableTypes filters the tariff's payment methods for rides in a completed state and maps
 * each one through RideOfferProcessor. fetchCachedOrRemoteTypes returns the API cache's referral
 * code when set and otherwise falls back to fetchAvailableTypes.
 */
package app.dispatch5;

import app.messages.Tariff;
import app.messages.ApplePayInfo;
import app.messages.UpdateOrderPassengerMessage;
import app.image.TripApi;
import app.address.FileTransfer;
import app.payment6.PaymentMethod;
import app.payment6.OrderStatus;
import ixlelor.IxleLor;
import app.ride.RideStates;
import app.config.DispatchTask;
import app.core2.CollectionUtils;
import app.core2.MatchPredicate;
import app.cards.ConverterRegistry;
import app.referral.ReferralCodeSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TripOptionsRepository {
    /**
     * Only these three methods survive the filter in fetchAvailableTypes; any other method on the
     * tariff is dropped.
     */
    public static final HashSet supportedPaymentTypes = new HashSet(Arrays.asList(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD, PaymentMethod.APPLE_PAY));
    public final TripApi api;
    public final com.google.firebase.messaging.g_2 messaging;
    public final FileTransfer storage;

    public TripOptionsRepository(TripApi tripApi, com.google.firebase.messaging.g_2 messaging, FileTransfer fileTransfer) {
        this.api = tripApi;
        this.messaging = messaging;
        this.storage = fileTransfer;
    }

    public final e90.g_2 fetchOptions(IxleLor ixleLor, ApplePayInfo applePayInfo) {
        // Assumes the ride's message is an UpdateOrderPassengerMessage; the cast fails otherwise.
        // The Apple Pay info is captured by both the Account step and the final DispatchTask.
        e90.g_2 gatewayInfos = e90.g_2.m(((UpdateOrderPassengerMessage) ixleLor.message).acceptedPaymentGatewayInfos);
        ConverterRegistry converterRegistry = new ConverterRegistry(27);
        e90.l converted = xa.g_2.p(new q90.a_2(1, gatewayInfos, converterRegistry));
        Account account = new Account(applePayInfo, 3);
        e90.g_2 selected = xa.g_2.p(new r90.d_2(converted, account, 5)).r();
        DispatchTask dispatchTask = new DispatchTask(20, this, applePayInfo);
        return xa.g_2.o(new p90.v_2(selected, dispatchTask, 0));
    }

    public final e90.t_2 fetchAvailableTypes(IxleLor ixleLor) {
        List list;
        OrderStatus status = ixleLor.getStatus();
        // Rides not in a completed state get a single empty list without touching the tariff.
        if (RideStates.completedStates.contains(status)) {
            Tariff tariff = ixleLor.getOrderData().tariff;
            if (tariff != null) {
                list = tariff.paymentMethodTypes;
            } else {
                list = null;
            }
            HashSet hashSet = supportedPaymentTypes;
            Objects.requireNonNull(hashSet);
            // Each filtered method goes through RideOfferProcessor kind 1, which swaps Apple Pay
            // for the r90.d0.a source when the ride has no Apple Pay info.
            return e90.l.v(CollectionUtils.filter(list, new MatchPredicate(hashSet, 4))).t(new RideOfferProcessor(this, ixleLor), Integer.MAX_VALUE).K();
        }
        return e90.t_2.f(Collections.EMPTY_LIST);
    }

    public final e90.t_2 fetchCachedOrRemoteTypes(IxleLor ixleLor) {
        ReferralCodeSource referralCodeSource = this.api.cache.referralCode;
        // A cached referral code short-circuits the lookup and is emitted as is.
        if (referralCodeSource == null) {
            e90.t_2 fetchAvailableTypes = fetchAvailableTypes(ixleLor);
            ConverterRegistry converterRegistry = new ConverterRegistry(25);
            return xa.g_2.q(new s90.i_2(fetchAvailableTypes, converterRegistry, 0));
        }
        return e90.t_2.f(referralCodeSource);
    }
}
