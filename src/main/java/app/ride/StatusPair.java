/*
 * Pairs a vehicle type with a pricing mode as a value with equality, hashing, ordering and a
 * first(second) text form.
 */
package app.ride;

import java.util.Objects;

import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.text.FormatUtil;

public final class StatusPair implements Comparable, service.ServiceDescriptor
{
    public StatusPair( final VehicleType first, final PricingMode second )
    {
        this.first = first;
        this.second = second;
    }

    public final VehicleType first;

    public final PricingMode second;

    @Override
    public final int compareTo( final Object o )
    {
        final var other = (StatusPair) o;
        // Orders by first, then by second. A null field sorts before any non-null one and two
        // nulls tie, so pairs with missing parts come first.
        int result = this.first == other.first ? 0 : this.first == null ? -1 : other.first == null ? 1 : this.first.compareTo( other.first );
        return result != 0 ? result : this.second == other.second ? 0 : this.second == null ? -1 : other.second == null ? 1 : this.second.compareTo( other.second );
    }

    @Override
    public final boolean equals( final Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || StatusPair.class != o.getClass() )
        {
            return false;
        }

        final var statusPair = (StatusPair) o;
        // Fields are compared by reference, and hashCode hashes the same two fields, so equal
        // pairs always share a hash.
        return this.first == statusPair.first && this.second == statusPair.second;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash( this.first, this.second );
    }

    @Override
    public final String toString()
    {
        return FormatUtil.concat( String.valueOf( this.first ), "(", String.valueOf( this.second ), ")" );
    }
}
