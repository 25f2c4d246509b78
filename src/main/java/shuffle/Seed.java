package shuffle;

/**
 * The shuffle state of a Sampler: count is the number of orders its items can take (see
 * SeedTable). DEFAULT stands for a list with a single order.
 */
public final class Seed {
    public static final Seed DEFAULT = new Seed(1L);

    public final long count;

    public Seed(long count) {
        this.count = count;
    }
}
