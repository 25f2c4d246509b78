package app.textview;

/**
 * A view part that shows one text. AppComponent.couponsPresenter casts the coupon
 * sheet binding's titleView to it and binds the sheet's header text (CouponTexts.header()) with
 * bind; that is all any caller uses.
 */
public interface TextBinder {
    void bind(String text);
}
