package mg;
// SKELETON
public class ApplePayTokenData {}
