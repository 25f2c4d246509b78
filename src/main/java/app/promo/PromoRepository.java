package app.promo;

/**
 * The core component's promo repository: AppComponent checks it is there and sets it as the
 * coupons presenter's source.
 */
public interface PromoRepository {
}
