package app.views;

/**
 * The handler VerificationCodePresenter keeps as settings (its session's threading.HandlerView,
 * which therefore extends this type) and TipAndWalletScreen reads from its
 * core component. Neither calls a member through this name, so it declares none.
 */
public interface HandlerView {
}
