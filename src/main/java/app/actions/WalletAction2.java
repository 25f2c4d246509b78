package app.actions;

/**
 * An action EnumPairFactory kind 9 pairs with its data in a JumpEvent (which takes an Enum). Its
 * users name none of its constants.
 */
public enum WalletAction2 {
}
