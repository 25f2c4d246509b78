package coupons;

/**
 * The view of the coupons screen (the activity that lists the rider's coupons), as its presenter
 * knows it.
 */
public interface CouponsView {
}
