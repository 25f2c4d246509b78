package applepay;
// SKELETON
public class ApplePayTokenData {}
