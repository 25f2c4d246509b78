package distribution;

import logging.Logger2;

/**
 * Abstract base class for distributions.
 */
public abstract class DistributionBase {
    /**
     * Default logger for distribution implementations
     */
    public static final Logger2 log = Logger2.getLogger(DistributionBase.class);
}
