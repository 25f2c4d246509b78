/*
 * Maps one value to another, with kind choosing among unrelated conversions. These include reading
 * a state value from AddCreditCardActivity or CustomerTopUpByCouponActivity, parsing an expiry
 * string into a DomainConfig, pulling ids, names or route streams out of payment objects, and
 * building formatter or list values. The argument must have the type its kind casts to, otherwise
 * a ClassCastException is thrown; kind 12 always throws and kind 27 ignores its argument.
 */
package app.payment.form;

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;

import app.messages.ApiMoney;
import app.messages.Company;
import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;

import app.events.DomainConfig;

import app.payment.MerchantGateways;
import app.payment.GatewayKey;

import app.payment3.PaymentMethodMap;

import app.payment6.CardBrand2;
import app.payment6.EntityId;

import app.text2.FilteredTextState;

import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;

import app.format.CoreLocale;
import app.format.NumberFormatterImpl;

import app.support2.AbstractApiClientFactory;

import app.tuple.Pair2;
import app.tuple.TupleList;

import app.errors.MessageFormatter;

import logging.Logger2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.function.Function;

public final class MappingFunction implements Function
{
    /**
     * Fixed at construction; values 0 to 28 are explicit and any other value takes the default
     * branch.
     */
    public final int kind;

    public MappingFunction(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg)
    {
        switch (kind)
        {
            // Kinds 0 to 9 each return the current value of one AddCreditCardActivity state.
            case 0:
                final AddCreditCardActivity view = (AddCreditCardActivity) arg;
                final FilteredTextState zip = (FilteredTextState) view.zipCodeState.getValue();
                return zip;
            case 1:
                return ((AddCreditCardActivity) arg).cardNumberState.getValue();
            case 2:
                return ((AddCreditCardActivity) arg).expiryState.getValue();
            case 3:
                return ((AddCreditCardActivity) arg).cvvState.getValue();
            case 4:
                return ((AddCreditCardActivity) arg).cityState.getValue();
            case 5:
                return ((AddCreditCardActivity) arg).streetAddressState.getValue();
            case 6:
                return ((AddCreditCardActivity) arg).streetAddress2State.getValue();
            case 7:
                return ((AddCreditCardActivity) arg).countryState.getValue();
            case 8:
                return ((AddCreditCardActivity) arg).firstNameState.getValue();
            case 9:
                return ((AddCreditCardActivity) arg).lastNameState.getValue();
            case 10:
                // Parses "month/year": "07/25" gives month 7 and year 2025 and a DomainConfig
                // holding Pair2(7, 2025). "7" lacks a year, and "ab/25" throws a
                // NumberFormatException that is caught, so both of these, like null, yield a
                // DomainConfig with a null pair.
                final String expiryDateValue = (String) arg;
                final Logger2 formatterLogger = CardFormatter.logger;
                Integer expiryMonth = null;
                Integer expiryYear = null;
                if (expiryDateValue != null)
                {
                    final String[] split = expiryDateValue.split("/");
                    try
                    {
                        if (split.length > 0)
                        {
                            expiryMonth = Integer.parseInt(split[0]);
                        }
                        if (split.length > 1)
                        {
                            expiryYear = Integer.parseInt(split[1]);
                        }
                        if (expiryYear != null)
                        {
                            // 2000 is added to whatever number follows the slash, and the month is
                            // not range-checked.
                            expiryYear += 2000;
                        }
                        if (expiryMonth != null && expiryYear != null)
                        {
                            // touches TupleList so that it is initialised
                            final int tupleDefault = TupleList.defaultValue;
                            return new DomainConfig(expiryDateValue, new Pair2(expiryMonth, expiryYear));
                        }
                    }
                    catch (NumberFormatException ex) {}
                }
                return new DomainConfig(expiryDateValue, null);
            case 11:
                return arg;
            case 12:
                // Instead of returning, this kind turns its argument into an exception and throws
                // it.
                throw MessageFormatter.toException(arg);
            case 13:
                return ((Company) ((KeyValueEntry) arg).value).companyId;
            case 14:
                final String paymentOption = (String) arg;
                // Only options tagged "_live_order_dismiss" yield an EntityId; any other tag gives
                // null.
                if ("_live_order_dismiss".equals(CollectionUtils.extractTag(paymentOption)))
                {
                    return EntityId.parse(CollectionUtils.extractId(paymentOption));
                }
                return null;
            // Kinds 15 to 17 read states of CustomerTopUpByCouponActivity.
            case 15:
                return ((CustomerTopUpByCouponActivity) arg).couponCodeState.getValue();
            case 16:
                return ((CustomerTopUpByCouponActivity) arg).submitState.getValue();
            case 17:
                return ((CustomerTopUpByCouponActivity) arg).messageState.getValue();
            case 18:
                return new NumberFormatterImpl((CoreLocale) arg);
            case 19:
                return ((CardBrand2) arg).displayName;
            case 20:
                final PaymentMethod3 methodType = (PaymentMethod3) arg;
                final PaymentMethodType mappedMethod = (PaymentMethodType) PaymentMethodMap.methodMap.get(methodType);
                return mappedMethod;
            case 21:
                return ((MerchantGateways) arg).merchant;
            case 22:
                return ((GatewayKey) arg).provider;
            case 23:
                return AbstractApiClientFactory.toAnalyticsModel((ApiMoney) arg);
            case 24:
                return e90.g_2.j((GatewayKey) arg);
            // Kinds 25 and 26 behave the same, as do 19 and 28; each call opens a new stream over
            // the routes.
            case 25:
                return ((GatewayKey) arg).routes.stream();
            case 26:
                return ((GatewayKey) arg).routes.stream();
            // Returns a new empty list on each call, whatever the argument.
            case 27:
                return new LinkedList<>();
            case 28:
                return ((CardBrand2) arg).displayName;
            // Any unlisted kind wraps the EntityId in an immutable one-element list.
            default:
                return Collections.singletonList((EntityId) arg);
        }
    }
}
