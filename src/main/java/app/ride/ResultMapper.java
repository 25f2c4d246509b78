/*
 * Holds one Money value and a kind that selects the mapping. Kind 0 turns a Fee into its list of
 * TripFee entries; any other kind turns a GatewayKey into a PaymentMethodInfo. FareCalculator uses
 * kind 0, passing the fare the fees are computed against.
 */
package app.ride;

import app.dispatch.ViewFilters;
import app.liveorder.SwitchFunction;
import app.messages.Fee;
import app.messages.TripFee;
import app.payment.GatewayKey;
import app.payment.PaymentMethodInfo;
import app.payment6.Money;
import app.support2.AbstractApiClientFactory;
import app.ui.screen.ViewMapper;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ResultMapper implements Function
{
    public final Money  amount;
    public final int kind;

    public ResultMapper(Money amount, int kind)
    {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public Object apply(Object input)
    {
        switch (kind)
        {
            case 0:
                return apply((Fee) input);
            default:
                return apply((GatewayKey) input);
        }
    }

    private List<TripFee> apply(Fee fee)
    {
        Collection includedTariffs = fee.values;

        // A fee with no values yields an empty stream, so it contributes no entries instead of
        // failing.
        Stream stream = includedTariffs == null
                ? Stream.empty()
                : includedTariffs.stream();

        return (List<TripFee>) stream.map(new SwitchFunction(3, fee, amount))
                .filter(new ViewFilters(8))
                .collect(
                        Collectors.collectingAndThen(
                                Collectors.toList(),
                                new ViewMapper(24)
                        )
                );
    }

    private PaymentMethodInfo apply(GatewayKey gatewayKey)
    {
        PaymentMethodInfo result = new PaymentMethodInfo();
        result.merchant = gatewayKey.merchant;
        result.provider = gatewayKey.provider;
        // Only the currency of the held amount is used here, so this kind needs a non-null amount;
        // the amount itself is ignored.
        result.paymentType = AbstractApiClientFactory.toWrapperOrNull(amount.currency);

        return result;
    }
}
