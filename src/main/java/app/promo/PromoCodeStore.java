package app.promo;

/**
 * What the promo code supplier yields: AddPromoPresenter casts the value to it and holds it.
 */
public interface PromoCodeStore {
}
