package app.signin;
// SKELETON
public class ValueConsumer {}
