package app.sampling;

import app.locale.FallbackPolicy;

import shuffle.Seed;
import shuffle.SeedTable;

import java.util.List;
import java.util.Random;

/**
 * Holds one item list with its filter and threshold. When shuffling, it also holds a seed sized
 * from the table.
 */
public final class Sampler {

    public final Random random;

    public final FallbackPolicy filter;

    public final List items;

    public final Seed seed;

    public final float threshold;

    /**
     * Constructor for Sampler.
     * @param items List
     * @param filter FallbackPolicy
     * @param shuffle boolean
     * @param threshold float
     */
    public Sampler(List items, FallbackPolicy filter, boolean shuffle, float threshold) {
	super();

	Seed seed;
	// Without shuffle the seed stays null.
	if (shuffle) {
	    Object defaultSeed = Seed.DEFAULT;
	    int size = items.size();
	    long count;
	    // the table only covers sizes up to 20
	    if (size > 20) {
		Random tableRandom = SeedTable.RANDOM;
		count = 1L;
	    } else {
		count = SeedTable.COUNTS[size];
	    }
	    seed = new Seed(count);
	} else {
	    seed = null;
	}
	this.seed = seed;
	this.items = items;
	this.filter = filter;
	this.threshold = threshold;
	this.random = new Random();
    }

}
