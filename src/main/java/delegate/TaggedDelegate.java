package delegate;

/**
 * A holder built as new TaggedDelegate(target, kind): the order summary screen wraps its fare
 * source (kind 25) and its waypoint editor's flow adapter (kind 23) in one. Every caller reads only
 * target, cast to what it must hold: the coupon-selection and trips presenters their
 * chain.InterceptorChain, the order summary screen its card index and flow adapter. The trips
 * presenter's events() and the summary screen's observe() on the payment cards are not written: no
 * line shows what they give. Nothing reads the kind back, so it is not kept.
 */
public class TaggedDelegate {
    public final Object target;

    public TaggedDelegate(Object target, int kind) {
        this.target = target;
    }
}
