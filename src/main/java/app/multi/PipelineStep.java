package app.multi;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Steps of stream pipelines, picked by kind. Kind 5 joins two result lists into one, the first
 * list's items first (the searches join repository results with nearby or remote ones this way).
 * Kind 12 lets only a TRUE flag through, so a readiness signal fires once the flag is set; as a
 * mapping step it gives nothing for any other value.
 */
public final class PipelineStep implements h90.j_2, h90.c_2, h90.k_2 {
    public final int kind;

    public PipelineStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 5: {
                ArrayList joined = new ArrayList();
                if (first != null) {
                    joined.addAll((Collection) first);
                }
                if (second != null) {
                    joined.addAll((Collection) second);
                }
                return joined;
            }
            default:
                throw new IllegalStateException("No two-value pipeline step of kind " + kind);
        }
    }

    @Override
    public final Object apply_2(Object value) {
        switch (kind) {
            case 12:
                return test(value) ? value : null;
            default:
                throw new IllegalStateException("No pipeline step of kind " + kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 12:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("No pipeline filter of kind " + kind);
        }
    }
}
