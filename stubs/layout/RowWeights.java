package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.chain.Chain;

/**
 * Stand-in for the layout library's row-scope weight modifier (outside code): fill gives the
 * element of a child that takes all of the row's free space (weight 1) and fills it.
 */
public final class RowWeights {
    private RowWeights() {
    }

    public static Chain fill() {
        return new LayoutWeightElement(1f, true);
    }
}
