package payment;
// SKELETON
public class ApplePayTokenData {}
