/*
 * Holds a merchant's payment routes, with gatewayMap indexed first by PaymentMethodType and then
 * by Currency2, giving a list of routes. findRoutes converts the matching list. findGateway takes
 * the list's first entry, or an IllegalArgumentException when there is none, and wraps the outcome
 * with a ResultMapper.
 */
package app.payment;

import app.converters.RouteConverter;
import app.mappers.ResultMapper;
import app.messages.Currency2;
import app.messages.PaymentMethodType;
import app.core2.CollectionUtils;

import e90.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import s90.i_2;

import xa.g_2;

import app.payment6.EntityId;

public final class MerchantGateways {
    public final String name;
    public final List routes;
    public final Map gatewayMap;
    public final List fallbackRoutes;
    public final EntityId merchant;

    public MerchantGateways(EntityId merchant, String name, List routes, Map gatewayMap, ArrayList fallbackRoutes) {
        this.merchant = merchant;
        this.name = name;
        // Null route lists become the immutable empty list. gatewayMap stays null if given null,
        // and both lookups treat that as no match.
        this.routes = routes == null ? Collections.EMPTY_LIST : routes;
        this.gatewayMap = gatewayMap;
        this.fallbackRoutes = fallbackRoutes == null ? Collections.EMPTY_LIST : fallbackRoutes;
    }

    public final ArrayList findRoutes(PaymentMethodType paymentMethod, Currency2 currency) {
        Map gatewayMap = this.gatewayMap;
        Map currencyMap;
        List list;
        if (gatewayMap != null && (currencyMap = (Map) gatewayMap.get(paymentMethod)) != null) {
            list = (List) currencyMap.get(currency);
        } else {
            list = null;
        }
        // A missing map, payment type or currency gives null here, while an empty list still goes
        // through the conversion.
        if (list == null) {
            return null;
        }
        return CollectionUtils.mapToList(list, new RouteConverter(20));
    }

    public final t_2 findGateway(PaymentMethodType paymentMethod, Currency2 currency) {
        Map gatewayMap = this.gatewayMap;
        Map currencyMap;
        List list;
        if (gatewayMap != null && (currencyMap = (Map) gatewayMap.get(paymentMethod)) != null) {
            list = (List) currencyMap.get(currency);
        } else {
            list = null;
        }
        t_2 result;
        // Unlike findRoutes, this treats an empty list as missing. For example, with routes [r1,
        // r2] stored for BY_PIX and one currency, r1 is used, and any other currency takes the
        // exception path.
        if (list != null && !list.isEmpty()) {
            result = t_2.f((PaymentRoute) list.get(0));
        } else {
            result = t_2.d(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
        }
        ResultMapper mapper = new ResultMapper(8);
        return g_2.q(new i_2(result, mapper, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MerchantGateways other = (MerchantGateways) obj;
        if (!this.merchant.equals(other.merchant) || !Objects.equals(this.name, other.name) || !Objects.equals(this.gatewayMap, other.gatewayMap) || !Objects.equals(this.routes, other.routes) || !Objects.equals(this.fallbackRoutes, other.fallbackRoutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only merchant is hashed. Objects that are equal always share a merchant, so this agrees
        // with equals; merchant must be non-null for equals.
        return Objects.hash(this.merchant);
    }
}
