package animation2;

import animationcore.AnimationSpec;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's slide of a transition (outside code): the function from the
 * content's size to its offset, and the spec the offset animates with. Compose can't animate
 * here, so nothing asks the function for an offset.
 */
public final class AnimationNode {
    public final Function1 slideOffset;
    public final AnimationSpec animationSpec;

    public AnimationNode(Function1 slideOffset, AnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
