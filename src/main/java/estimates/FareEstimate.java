package estimates;

import java.util.List;

/**
 * The estimated fare of one tariff: its prices (Money), one for each way the fare may end up.
 */
public final class FareEstimate {
    public final List prices;

    public FareEstimate(List prices) {
        this.prices = prices;
    }

    @Override
    public String toString() {
        return "FareEstimate{prices=" + prices + "}";
    }
}
