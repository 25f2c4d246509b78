package selection;

import java.util.ArrayList;

/**
 * What a picker returned: several values, or one value when values is null.
 */
public final class SelectionResult {
    public final ArrayList values;
    public final Object value;

    public SelectionResult(ArrayList values, Object value) {
        this.values = values;
        this.value = value;
    }
}
