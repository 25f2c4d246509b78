package delegate;

/**
 * The holder the coupon-selection and trips presenters keep their order chain in: both read only
 * target and cast it to the chain.InterceptorChain it must hold.
 */
public class TaggedDelegate {
    public Object target;
}
