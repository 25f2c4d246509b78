/*
 * Prepares wallet payment data for a ComponentContainer. As a function, it turns an Estimator into
 * a WalletTripAvailabilityRequest with one entry for each wallet-paid trip estimation of the
 * service class held in the container. Only estimated and fixed-estimated costs are included, each
 * with its company id and tariff. As a consumer, it stores a gateway key collection and rebuilds
 * the merchant-to-key index that the order summary later uses to look up wallet results.
 */
package app.customer2;

import app.cards.ComponentContainer;
import app.estimate.Estimator;
import app.messages.EstimateType;
import app.messages.TripEstimation;
import app.messages.WalletTripAvailabilityParam;
import app.messages.WalletTripAvailabilityRequest;
import app.payment.GatewayKey;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.reactive.functions.Consumer2;
import app.reactive.functions.Function3;
import app.ride.StatusPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WalletEstimateMapper implements Function3, Consumer2 {
    public final ComponentContainer holder;

    public WalletEstimateMapper(ComponentContainer componentContainer) {
        this.holder = componentContainer;
    }

    @Override
    public Object apply(Object obj) {
        Estimator estimator = (Estimator) obj;
        ComponentContainer componentContainer = this.holder;
        WalletTripAvailabilityRequest walletTripAvailabilityRequest = new WalletTripAvailabilityRequest();
        // The container's scheduler field holds the currently selected service class key.
        StatusPair statusPair = (StatusPair) componentContainer.scheduler;
        ArrayList arrayList = new ArrayList();
        // A class with no estimates gives an empty entry set, so the request ends up with no
        // params.
        Map map = (Map) estimator.byStatus.get(statusPair);
        for (Iterator it = (map == null ? Collections.EMPTY_SET : map.entrySet()).iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // Only entries keyed by WALLET are used; their values are collections of trip
            // estimations.
            if (entry.getKey() == PaymentMethod.WALLET) {
                arrayList.addAll((Collection) entry.getValue());
            }
        }
        // Only estimated costs are checked against the wallet.
        for (TripEstimation tripEstimation : (ArrayList<TripEstimation>) arrayList) {
            EstimateType estimateType = tripEstimation.costType;
            if (estimateType != EstimateType.ESTIMATED && estimateType != EstimateType.FIXED_ESTIMATED) {
                continue;
            }
            // appContext maps tariff ids to company ids; a tariff with no mapping gives a null
            // companyId.
            EntityId entityId = (EntityId) ((HashMap) componentContainer.appContext).get(tripEstimation.tariffId);
            EntityId entityId2 = tripEstimation.tariffId;
            Money money = tripEstimation.cost;
            WalletTripAvailabilityParam walletTripAvailabilityParam = new WalletTripAvailabilityParam();
            walletTripAvailabilityParam.companyId = entityId;
            walletTripAvailabilityParam.tariffId = entityId2;
            walletTripAvailabilityParam.tripCost = money;
            // The list is created on first use; if no estimation qualifies, params stays null,
            // which the order summary's availability step treats as empty and rejects.
            if (walletTripAvailabilityRequest.params == null) {
                walletTripAvailabilityRequest.params = new ArrayList<>();
            }
            walletTripAvailabilityRequest.params.add(walletTripAvailabilityParam);
        }
        return walletTripAvailabilityRequest;
    }

    @Override
    public void accept(Object obj) {
        Collection collection = (Collection) obj;
        ComponentContainer componentContainer = this.holder;
        componentContainer.executorService = collection;
        HashMap map = (HashMap) componentContainer.declaredSets;
        // Cleared first so merchants from an earlier collection do not remain; when merchants
        // repeat, the last key wins.
        map.clear();
        for (GatewayKey gatewayKey : (Collection<GatewayKey>) collection) {
            map.put(gatewayKey.merchant, gatewayKey);
        }
    }
}
