/*
 * Supplies one of two values on demand, chosen by id: for id 0, a stream built from the owner's
 * driver repository cache; for any other id, a set of the keys registered in the order mapper's
 * binder.
 */
package app.order.stream;

import app.config.DispatchTask;

import app.dispatch5.PinRepository;

import app.image.ApiBinder;

import java.util.HashSet;
import java.util.function.Supplier;

public final class LazySupplier implements Supplier<Object> {
    public final int id;
    public final CreateOrderStream2 owner;

    public LazySupplier(CreateOrderStream2 owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object get() {

        switch (this.id) {
            case 0:
                final CreateOrderStream2 stream = owner;
                PinRepository localPinRepository = stream.driverRepository;
                y90.a_2 cached = localPinRepository.cache.H(new DispatchTask(17, localPinRepository, stream)).B();

                return xa.g_2.p(new r90.b_2(cached));

            default:
                // The HashSet copies the keys, so later changes to the registry do not alter the
                // returned set.
                return new HashSet<>(((ApiBinder) owner.orderMapper.binder).registry.entries.keySet());
        }
    }
}
