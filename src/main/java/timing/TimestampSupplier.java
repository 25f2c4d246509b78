package timing;

import java.util.function.Supplier;

/**
 * Supplies a timestamp in milliseconds, as the source it stands for last recorded it.
 */
public interface TimestampSupplier extends Supplier<Long> {
}
