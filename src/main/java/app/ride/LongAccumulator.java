package app.ride;

/**
 * The no-argument form starts at Long.MIN_VALUE, unlike the zero of the int form.
 */
public final class LongAccumulator
{
    public long total;

    public LongAccumulator()
    {
        total = Long.MIN_VALUE;
    }

    // Leaves the total at zero.
    public LongAccumulator(int ignored)
    {
    }
}
