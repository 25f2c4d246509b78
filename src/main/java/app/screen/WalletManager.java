package app.screen;

/**
 * The core component's wallet manager: the flows check it is there and hand it to the screen
 * controllers they build.
 */
public interface WalletManager {
}
