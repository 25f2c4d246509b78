package animation2;

/**
 * Stand-in for the UI toolkit's transition data (outside code): the fade, slide, size change and
 * scale of one enter or exit transition, each null when the transition has none. The last
 * constructor argument is the toolkit's defaults mask, not a kind: a set bit (bit 0 fade, 1 slide,
 * 2 changeSize, 3 scale) leaves that part at its default, none. SizeAnimations passes 62 (only a
 * fade) and 61 (only a slide).
 */
public final class RideSummary {
    public final ConverterRegistry fade;
    public final AnimationNode slide;
    public final ChangeSize changeSize;
    public final Object scale;

    public RideSummary(ConverterRegistry fade, AnimationNode slide, ChangeSize changeSize, Object scale, int defaults) {
        this.fade = (defaults & 1) != 0 ? null : fade;
        this.slide = (defaults & 2) != 0 ? null : slide;
        this.changeSize = (defaults & 4) != 0 ? null : changeSize;
        this.scale = (defaults & 8) != 0 ? null : scale;
    }
}
