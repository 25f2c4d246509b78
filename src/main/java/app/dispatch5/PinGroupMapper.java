/*
 * Serves three roles over one PinRepository. As a one-argument function, it turns a pair of
 * customer order details and a distance unit into a stream of OrderPreparationData. As a
 * predicate, it accepts orders that have payment method types. As a two-argument function, it
 * groups that data's trip estimations by the status of the tariff group they belong to.
 */
package app.dispatch5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.core2.KeyValueEntry;
import context.Context2;
import app.payment6.DistanceUnit;
import estimates.GroupedEstimations;
import app.payment.form.MappingFunction;
import functions.BooleanBinaryOperator;
import functions.Function3;
import functions.Predicate2;
import app.messages.ExtendedTariff;
import app.messages.OrderDetails;
import model.OrderPreparationData;
import app.messages.PrimaryCustomerOrderDetails;
import app.messages.TripEstimation;
import operators.Transformer;
import reactive.Stream;
import app.ride.StatusPair;
import app.events3.RxFactory;
import app.enums.Settings2;
import app.core.ActionConsumer;
import app.core.DeferredTask;
import app.core.DelegatingSupplier;
import app.tuple.Pair2;
import app.image.VerificationHandler;

/**
 * Loads order preparation data and groups trip estimations by status.
 */
public final class PinGroupMapper implements Function3, BooleanBinaryOperator, Predicate2 {

    /** The repository instance */
    public final PinRepository provider;

    /**
     * Create an PinGroupMapper function instance.
     * @param value the creation source instance
     */
    public PinGroupMapper(PinRepository value) {
        provider = value;
    }

    @Override
    public Object apply(Object input) {
        Pair2 pair = (Pair2) input;
        PinRepository instance = provider;
        VerificationHandler source = instance.source;
        PrimaryCustomerOrderDetails arg = (PrimaryCustomerOrderDetails) pair.first;
        DistanceUnit units = (DistanceUnit) pair.second;
        Settings2 e = source.settings;
        DeferredTask deferred = new DeferredTask(29, e, arg);
        Stream v1 = RxFactory.wrap(new Transformer(deferred, 1));
        DelegatingSupplier supplier = new DelegatingSupplier(
                source, arg, units, 3);
        Stream v2 = RxFactory.wrap(new Transformer(supplier, 1));
        return v1.concatWith(v2).first().orDefault(PinRepository.EMPTY_RESULT);
    }

    @Override
    public boolean test(Object o) {
        OrderDetails order = (OrderDetails) o;
        boolean condition;
        // Check for details
        condition = order.paymentMethodTypes != null;
        return condition;
    }

    @Override
    public Object apply(Object o1, Object o2) {
        OrderPreparationData data = (OrderPreparationData) o1;
        List groups = (List) o2;

        // EMPTY_RESULT is compared by identity, so only that exact shared instance short-circuits;
        // an equal but separate object goes on to grouping.
        if (data == PinRepository.EMPTY_RESULT) return Optional.empty();

        ArrayList routes = data.estimationRoutes;
        List estimations = data.allTariffsTripEstimations;

        // Map each tariff id to its status group
        HashMap lookup = new HashMap<>();
        // Builds a lookup from tariff id to status; when a tariff id appears in several groups,
        // the last group iterated wins.
        Iterator i = groups.iterator();
        while (i.hasNext()) {
            KeyValueEntry group = (KeyValueEntry) i.next();
            Iterator j = ((List) group.value).iterator();
            while (j.hasNext()) {
                ExtendedTariff tariff = (ExtendedTariff) j.next();
                lookup.put(tariff.tariffId, (StatusPair) group.key);
            }
        }

        HashMap mapped = new HashMap<>();
        // A null estimation list is treated as empty, and estimations whose tariff is in no group
        // are dropped. For groups A:[t1,t2] and B:[t3] with estimations for t1, t3 and t4, the map
        // becomes A:[e1] and B:[e3], and the t4 estimation is left out.
        for (Object elem : (estimations == null ? Collections.EMPTY_LIST : estimations)) {
            TripEstimation estimation = (TripEstimation) elem;
            StatusPair pair = (StatusPair) lookup.get(estimation.tariffId);
            if (pair != null) {
                mapped.computeIfAbsent(pair, new MappingFunction(27));
                ((List) mapped.get(pair)).add(estimation);
            }
        }

        // Return empty optional if there are no groups with estimations
        if (mapped.isEmpty()) return Optional.empty();
        List estimationRoutes;

        // The per-status lists and the routes pass through a shared context object: each map entry
        // is fed to the consumer, and the final routes and estimations are read back from the
        // context afterwards.
        Context2 ctx = new Context2(23);
        ctx.routes = routes;
        mapped.forEach(new ActionConsumer(ctx, 4));

        estimationRoutes = (List) ctx.routes;

        HashMap estimationsByStatus = (HashMap) ctx.estimations;
        return Optional.of(new GroupedEstimations(estimationsByStatus, estimationRoutes));
    }
}
