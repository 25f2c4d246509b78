package animation2;

import animationcore.ValueOps;

/**
 * Stand-in for the UI toolkit's fade of a transition (outside code): the finite spec the alpha
 * animates with.
 */
public final class ConverterRegistry {
    public final ValueOps animationSpec;

    public ConverterRegistry(ValueOps animationSpec) {
        this.animationSpec = animationSpec;
    }
}
