/*
 * Immutable holder grouping a Layout with three animation settings: a StateHolder size spec, a
 * CardType enter spec and a ValueConverters exit spec, each exposed as a public final field.
 */
package animation2;

import animationcore.Layout;
import animationcore.StateHolder;

public final class AnimationParams {

    public final Layout layout;

    public final StateHolder sizeSpec;

    public final CardType enterSpec;

    public final ValueConverters exitSpec;

    public AnimationParams(
            Layout layout,
            StateHolder sizeSpec,
            CardType enterSpec,
            ValueConverters exitSpec) {
        this.layout = layout;
        this.sizeSpec = sizeSpec;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }
}
