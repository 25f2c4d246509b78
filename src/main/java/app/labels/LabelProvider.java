package app.labels;

/**
 * Labels of the top-up methods that have no display name of their own: the coupon method and
 * the default method.
 */
public interface LabelProvider {
    String getDefaultLabel();

    String getCouponLabel();
}
