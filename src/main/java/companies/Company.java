package companies;

/**
 * The company chosen in the wallet's create flow: DeferredAction casts its payload to it and
 * stores it in CustomerWalletPresenter.company; nothing is called on it.
 */
public interface Company {
}
