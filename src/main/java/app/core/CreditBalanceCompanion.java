package app.core;

/**
 * Credit balance companion. ComponentProvider casts it from creditBalanceProvider and provides it;
 * AppComponent registers its provider by class.
 */
public interface CreditBalanceCompanion {
}
