package payments;
// SKELETON
public class ApplePayTokenData {}
