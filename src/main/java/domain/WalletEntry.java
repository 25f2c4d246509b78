package domain;

/**
 * One record of the passenger's wallet (an element of Wallet.entries). The home screen reads only
 * its amount: the first record below zero is the debt it shows.
 */
public final class WalletEntry {
    public long amount;
}
