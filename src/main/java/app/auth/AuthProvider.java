package app.auth;

/**
 * The sign-up screen's auth provider. MultiScreenProvider casts it from its second value and hands it
 * to the SignupPresenter.
 */
public interface AuthProvider {
}
