package pairing;

import app.tuple.Pair2;

/**
 * Maps each change of the stored cards back to the pair of offered methods it was built for
 * (kind 1), so the payment options are worked out again with the new cards. The change itself is
 * only a signal and is not read.
 */
public final class PairCardMapper implements h90.j_2 {
    public final Pair2 pair;
    public final int kind;

    public PairCardMapper(Pair2 pair, int kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object change) {
        return pair;
    }
}
