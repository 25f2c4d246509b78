package app.relay;
// SKELETON
public class ApplePayTokenData {}
