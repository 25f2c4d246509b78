/*
 * Totals a tariff's passenger fees on top of a base fare in two passes. The first pass sums
 * ADDITIONAL_ON_TOP fees measured against the base. The second sums TRANSACTIONAL fees measured
 * against the base plus that first sum, so transactional fees see the on-top fees. computeTotal
 * does the per-type work: it filters fees by type, expands each into TripFee entries through
 * ResultMapper, and adds up those whose payment method fits.
 */
package app.ride;

import app.core2.CardViewHolderCreator;
import app.messages.Fee;
import app.messages.Tariff;
import app.messages.TripFee;
import app.payment6.CancelledCompanion;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.ui.screen.ViewMapper;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class FareCalculator
{
    public static final Logger2 log = Logger2.forClass( FareCalculator.class );

    public static Money applyFares(Tariff tariff, Money base, PaymentMethod paymentMethod)
    {
        if (base == null)
        {
            // A missing base yields no fare rather than a zero amount.
            return null;
        }
        long result = base.amount;
        List<Fee> fees = tariff.passengerFees;

        LongAccumulator passengerFees = computeTotal(
                new Money( base.amount, base.currency ),
                fees,
                CancelledCompanion.ADDITIONAL_ON_TOP,
                null
        );
        result += passengerFees.total;

        final Money withFees = new Money( result, base.currency );
        // Worked example: a base of 1000 with on-top fees summing to 100 gives withFees 1100; if
        // the transactional fees computed on 1100 come to 33, the result is 1133.
        LongAccumulator companion = computeTotal(
                withFees,
                fees,
                CancelledCompanion.TRANSACTIONAL,
                paymentMethod
        );
        result += companion.total;

        return new Money( result, base.currency );
    }

    public static LongAccumulator computeTotal(Money base, List<Fee> fees, CancelledCompanion typeFilter, PaymentMethod paymentMethod)
    {
        Stream<Fee> stream = fees == null ? Stream.empty() : fees.stream();
        List<TripFee> list = (List<TripFee>) stream
                .filter(new CardViewHolderCreator(typeFilter, 2))
                .map(new ResultMapper(base, 0))
                .flatMap(new ViewMapper(23))
                .collect(
                        Collectors.collectingAndThen(
                                Collectors.toList(),
                                new ViewMapper(24)
                        )
                );
        long sum = 0;

        List<TripFee> included = new ArrayList<>();
        list = list == null ? Collections.emptyList() : list;
        for (TripFee trip : list)
        {
            // A fee bound to another payment method is skipped
            PaymentMethod tripMetod = trip.value.paymentMethod;
            // A null on either side matches everything, so the first pass, which passes a null
            // payment method, keeps every on-top fee.
            if (tripMetod == null || paymentMethod == null || tripMetod == paymentMethod)
            {
                sum += trip.amount.amount;
                included.add(trip);
            }
        }

        // The int constructor leaves total at zero, unlike the no-argument one, which starts it at
        // Long.MIN_VALUE.
        LongAccumulator result = new LongAccumulator(0);
        result.total = sum;
        return result;
    }

    public static boolean matches(Tariff tariff, VehicleType vehicleType, PricingMode pricingMode)
    {
        return tariff.vehicleType == vehicleType && tariff.tariffType == pricingMode;
    }
}
